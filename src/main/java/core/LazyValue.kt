package core

/** A value computed once, on first use. */
class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
