package com.garrorix.android.common;

/* Result<T>类型可以代表存在或不存在的值。可以将其与T进行区分，T可以代表任何非空的值。这个抽象类有两个实现。
* 一个是Present,使存在的，另一个是absent,代表着不存在的.
*
* - 上一级的代码可以通过isPresent()方法进行判断这老Result类型是否存在。
* - 可以使用Result.of(),创建存在的result.
*
* 使用Result.of()和Result的实际子类的构造函数使用的空引用是错误的。
* */


/**
 * An immutable object that may contain a non-null reference to another object. Each
 * instance of this type either contains a non-null reference, or contains nothing (in
 * which case we say that the reference is "absent"); it is never said to "contain {@code
 * null}".
 * </p><p>
 *是一个不可变对象也可能包含一个非null引用其他对象。每个实例的这个类型包含非null引用,或者什么也没有(在这种情况下我们说引用是 absent );不是说 contains null
 *
 *
 * 一个对象，只能包含一种，可以是一个对象，也可能为空。
 *
 * {@code Result<T>} is used in preference to a plain reference of type {@code T} to mark
 * code paths where absence is semantically meaningful, such as the return type of a
 * {@code Map.get} operation. In {@code Result}'s null-hostile, checked exception-averse
 * world view, the presence or absence of a value must be dealt with explicitly.
 * </p><p>
 *
 * Code using {@code Result} should treat instances of {@code Result<T>} as it would
 * treat a typical object reference, that is, as a (potentially absent) reference
 * <b>to</b> a {@code T} instance. The {@code Result} itself should generally not be
 * further dereferenced upon, and never be {@code null}.
 * </p>
 *
 * @see java.util.Optional
 */
public abstract class Result<T> {
    /**
     * 返回一个空的Result实例
     */
    public static <T> Result<T> absent() {
        return Absent.instance();
    }

    /**
     * 就是创建一个与参数相同的Result实例
     */
    public static <T> Result<T> of(T reference) {
        // A null reference throws NullPointerException here. Use absent() to express a missing
        // value.
        return new PresentOptional<T>(Preconditions.checkNotNull(reference));
    }

    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    Result() {
    }

    public abstract boolean isPresent();

    /**
     * Check isPresent() first. of() guarantees that a present result never holds null.
     */
    public abstract T get();
}
