/*
 * Decrypts fourteen UUID strings once, during class initialization, and publishes them as public
 * static fields. The static initializer builds a DES key from a ChainNode lookup and decrypts
 * length-prefixed chunks in CBC mode with a zero IV. Each plaintext goes through decodeUtf8 and
 * then UUID.fromString, in array order. Any failure is rethrown unchecked through sneakyThrow, so
 * the class fails to initialize. A separate static state value, used by getState, setState and
 * stateCode, is independent of the UUIDs.
 */
package com.jetbrains.identifiers;

import com.intellij.ide.digest.ChainNode;
import core.errors.CryptoException;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class UuidConstants {

  public static UUID firstId;

  public static UUID secondId;

  public static UUID thirdId;

  public static UUID fourthId;

  public static UUID fifthId;

  public static UUID sixthId;

  public static UUID seventhId;

  public static UUID eighthId;

  public static UUID ninthId;

  public static UUID tenthId;

  public static UUID eleventhId;

  public static UUID twelfthId;

  public static UUID thirteenthId;

  public static UUID fourteenthId;

  private static int state;

  static {
    try {
      // The DES key is derived from the chain value, masked with a fixed constant
      long keySeed = ChainNode.find(-2925330673923714881L, -4352106733850711295L, null).derive(207620000548544L) ^ 0x6e6d6caac5b2L;
      // Only a nonzero state is overwritten with 76.
      if (getState() != 0) {
        setState(76);
      }
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte) (int) (keySeed >>> 56);
      for (int i = 1; i < 8; i++) {
        // Shifting left by i*8 and then unsigned right by 56 isolates byte i, most significant
        // first, so seed 0x0102030405060708 gives key bytes 01 through 08.
        keyBytes[i] = (byte) (int) (keySeed << i * 8 >>> 56);
      }
      // Each chunk is decrypted separately by doFinal with the same key and IV, so no chaining
      // carries over between chunks.
      cipher.init(Cipher.DECRYPT_MODE, secretKeyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      String[] uuids = new String[14];
      int count = 0;

      // Encrypted chunks: the first is 40 chars long, each following one is prefixed by its length
      String encrypted = "";
      int encryptedLength = ""
          .length();
      char chunkLength = '(';
      // The loop increments pos before reading. After a chunk, pos rests on its length char, and
      // the increment skips it: a 40-char first chunk spans 0..39, char 40 holds the next length
      // n, and the next chunk spans 41..40+n.
      int pos = -1;
      while (true) {
        pos++;
        // ISO-8859-1 turns each char from 0 to 255 into the single byte of the same value.
        String decrypted = decodeUtf8(cipher.doFinal(encrypted.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
        uuids[count++] = decrypted;
        if ((pos += chunkLength) >= encryptedLength) {
          break;
        }
        chunkLength = encrypted.charAt(pos);
      }

      // count carries over from the first loop, so both sequences together must fill exactly
      // fourteen slots.
      String encryptedRest = "";
      int encryptedRestLength = ""
          .length();
      char restChunkLength = '(';
      int restPos = -1;
      while (true) {
        restPos++;
        String decrypted = decodeUtf8(cipher.doFinal(encryptedRest.substring(restPos, restPos + restChunkLength).getBytes("ISO-8859-1"))).intern();
        uuids[count++] = decrypted;
        if ((restPos += restChunkLength) >= encryptedRestLength) {
          break;
        }
        restChunkLength = encryptedRest.charAt(restPos);
      }

      firstId = UUID.fromString(uuids[0]);

      secondId = UUID.fromString(uuids[1]);

      thirdId = UUID.fromString(uuids[2]);

      fourthId = UUID.fromString(uuids[3]);

      fifthId = UUID.fromString(uuids[4]);

      sixthId = UUID.fromString(uuids[5]);

      seventhId = UUID.fromString(uuids[6]);

      eighthId = UUID.fromString(uuids[7]);

      ninthId = UUID.fromString(uuids[8]);

      tenthId = UUID.fromString(uuids[9]);

      eleventhId = UUID.fromString(uuids[10]);

      twelfthId = UUID.fromString(uuids[11]);

      thirteenthId = UUID.fromString(uuids[12]);

      fourteenthId = UUID.fromString(uuids[13]);
    }
    catch (Throwable thrown) {
      // sneakyThrow throws itself, and the throw keyword only satisfies the compiler's flow check.
      throw sneakyThrow(thrown);
    }
  }

  public static void setState(int state) {
    UuidConstants.state = state;
  }

  public static int getState() {
    return state;
  }

  /**
   * Returns 125 when state is 0 and 0 otherwise.
   */
  public static int stateCode() {
    int current = getState();
    try {
      if (current == 0) {
        return 125;
      }
      return 0;
    }
    catch (CryptoException e) {
      throw passThrough(e);
    }
  }

  private static CryptoException passThrough(CryptoException e) {
    return e;
  }

  // Decodes bytes in a modified UTF-8 form; single bytes below 0xC0 map directly to chars
  private static String decodeUtf8(byte[] bytes) {
    int count = 0;
    int length;
    char[] chars = new char[length = bytes.length];
    for (int i = 0; i < length; i++) {
      int value;
      if ((value = 0xff & bytes[i]) < 192) {
        chars[count++] = (char) value;
      }
      else if (value < 224) {
        char high = (char) ((char) (value & 0x1f) << 6);
        i++;
        char combined = (char) (high | (char) (bytes[i] & 0x3f));
        chars[count++] = combined;
      }
      else if (i < length - 2) {
        char high = (char) ((char) (value & 0xf) << 12);
        i++;
        char middle = (char) (high | (char) (bytes[i] & 0x3f) << 6);
        i++;
        char combined = (char) (middle | (char) (bytes[i] & 0x3f));
        chars[count++] = combined;
      }
    }
    // count can be smaller than length, so only the filled prefix is used.
    return new String(chars, 0, count);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so any throwable escapes without a throws clause.
    throw (T) thrown;
  }
}
