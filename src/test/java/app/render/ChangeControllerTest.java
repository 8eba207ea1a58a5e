/*
 * Deferred change application through a ChangeController and its ActionModeListener.
 */
package app.render;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChangeControllerTest
{
  /**
   * Going from AB to BCD removes "a", keeps "b" and inserts "c" and "d"; the cases below check
   * which of these each mode carries out.
   */
  private static final List AB = Arrays.asList( "a", "b" ), BCD = Arrays.asList( "b", "c", "d" );

  /**
   * Starts with "a" and "b", and counts prepareInsertion calls while keeping the base behaviour.
   */
  static class CountingModel extends ChangeModel
  {
    int prepared;

    CountingModel ( final int mode )
    {
      super( mode );
      items.addAll( AB );
    }

    void prepareInsertion ()
    {
      prepared++;
      super.prepareInsertion();
    }
  }

  /**
   * Sets the pending change directly and fires the listener in the calling thread, so the change
   * is applied synchronously instead of waiting for the event queue.
   */
  private static void applyNow ( final ChangeController controller, final List from, final List to )
  {
    ChangeController.setPendingChange( controller, new PendingChange( from, to ) );
    new ActionModeListener( controller ).actionPerformed( null );
  }

  @Test
  public void requestedChangeIsAppliedOnTheActionEvent () throws Exception
  {
    final ChangeModel model = new CountingModel( 2 );
    final ChangeController controller = new ChangeController( model );
    controller.requestChange( AB, BCD );
    // Polls for up to 100 rounds of 20 ms, about two seconds, flushing the event queue each round,
    // until the pending change has been taken.
    for( int i = 0; i < 100 && ChangeController.getPendingChange( controller ) != null; i++ )
    {
      Thread.sleep( 20 );
      EventQueue.invokeAndWait( () -> {} );
    }
    assertNull( ChangeController.getPendingChange( controller ) );
    assertTrue( model.items.containsAll( Arrays.asList( "c", "d" ) ) );
  }

  @Test
  public void modeOneRemovesAndInsertsOnlyWhenAskedTo ()
  {
    final ChangeModel model = new CountingModel( 1 );
    final ChangeController controller = new ChangeController( model );
    applyNow( controller, AB, BCD );
    // Mode 1 alone only removes: "a" goes, and "c" and "d" are not inserted.
    assertEquals( Arrays.asList( "b" ), Arrays.asList( model.items.toArray() ) );
    // "a" is put back so the second change again has something to remove; the result [b, c, d]
    // shows "a" removed and the insertions appended.
    model.items.add( "a" );
    // The flag is static, so it is reset in finally to keep it from leaking into other cases.
    Flags.insertAfterRemoval = true;
    try
    {
      applyNow( controller, AB, BCD );
    }
    finally
    {
      Flags.insertAfterRemoval = false;
    }
    assertEquals( Arrays.asList( "b", "c", "d" ), Arrays.asList( model.items.toArray() ) );
  }

  @Test
  public void changeWithoutInsertionsNeverPreparesTheModel ()
  {
    final CountingModel model = new CountingModel( 2 );
    // AB to [a] only removes "b", so nothing is inserted and the model is never prepared.
    applyNow( new ChangeController( model ), AB, Arrays.asList( "a" ) );
    assertEquals( 0, model.prepared );
  }

  @Test
  public void aChangeIsAppliedOnceAndOtherModesApplyNothing ()
  {
    final ChangeModel model = new CountingModel( 2 );
    final ChangeController controller = new ChangeController( model );
    applyNow( controller, AB, BCD );
    model.items.clear();
    // A second firing with no new pending change applies nothing, so the cleared model stays
    // empty.
    new ActionModeListener( controller ).actionPerformed( null );
    assertTrue( model.items.isEmpty() );

    // Mode 3 applies nothing, yet the pending change is still consumed.
    model.mode = 3;
    applyNow( controller, BCD, AB );
    assertTrue( model.items.isEmpty() );
    assertNull( ChangeController.getPendingChange( controller ) );
  }
}
