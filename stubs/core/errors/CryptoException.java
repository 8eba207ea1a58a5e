/*
 * Stand-in for an outside runtime's unchecked error of its crypto code.
 */
package core.errors;

public class CryptoException extends RuntimeException
{
}
