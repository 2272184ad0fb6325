package app.binding

/** The splash screen's name for the plain root binding. */
typealias RootLayoutBinding = PlainRootBinding
