package app.functional

/** The app's optional value under the name the charge point repositories use. */
typealias Optional<T> = app.util.Optional<T>
