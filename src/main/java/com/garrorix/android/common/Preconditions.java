package com.garrorix.android.common;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 *
 * <p>The {@code Preconditions} methods throw {@link IllegalArgumentException} if the
 * conditions are illegal arguments, and a
 * {@link NullPointerException} if a null value is not expected.
 *
 * <p><b>Note:</b> The methods of this class assume that any arguments passed
 * to them are their final values. This assumption is not checked by the methods.
 * Notably, it is not uncommon for a caller to invoke a method on an argument
 * and then check that method's result in a precondition. Here is an example
 * of problematic code that makes this assumption:
 *
 * <blockquote><pre>
 * if (Preconditions.checkNotNull(list.get(0)).isEmpty()) {
 *   list.remove(0);
 * }</pre></blockquote>
 *
 * Here, the precondition will throw an exception if the first call to {@code
 * list.get()} returned null, but {@code remove} will still be called. To
 * eliminate this problem, invoke the method on the argument <i>once</i> and
 * check and use the result elsewhere:
 *
 * <blockquote><pre>
 * List<Object> checkedList = Preconditions.checkNotNull(list);
 * if (checkedList.get(0).isEmpty()) {
 *   checkedList.remove(0);
 * }</pre></blockquote>
 */
public final class Preconditions {

  /**
   * Ensures the truth of an expression involving one or more parameters to the
   * calling method.
   *
   * @param expression a boolean expression
   *
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression) {
    // Throws with no message. Use it where the stack trace alone is enough to find the bad
    // argument.
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  
  //检查是的引用的事是否为空，空抛出异常
    public static <T> T checkNotNull(T reference) {
        // Returns the argument so the check can be inlined, e.g. this.x = checkNotNull(x).
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

  /**
   * Ensures that an object reference passed as a parameter to the calling
   * method is not null.
   *
   * @param reference an object reference
   * @param errorMessage the exception message to use if the check fails;
   *     will be converted to a string using {@link String#valueOf(Object)}
   * @return the non-null reference that was validated
   *
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    // errorMessage is only turned into a string on failure, so a costly toString is never run on
    // the success path. A null message becomes "null".
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    // The same reference comes back, so the caller can assign and check in one step.
    return reference;
  }
}
