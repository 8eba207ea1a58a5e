/*
 * One named edge routing profile: the components that RoutingProfiles copies in from a handler
 * map, each null when the map lacked it.
 */
package app.render;

final class RoutingProfile
{
  final String name;

  PathRenderer pathRenderer;
  RenderHook renderHook;
  PaintHook paintHook;
  StrokeHook strokeHook;
  ShapeHook shapeHook;

  PathCalculator pathCalculator;
  PathPreProcessor pathPreProcessor;
  PathPostProcessor pathPostProcessor;
  PathConstraint pathConstraint;
  PathListener pathListener;

  BendHandler bendHandler;
  BendFactory bendFactory;
  BendConstraint bendConstraint;
  AttachListener attachListener;

  HitTester hitTester;
  ToolTipProvider toolTipProvider;

  RoutingProfile ( final String name )
  {
    this.name = name;
  }
}
