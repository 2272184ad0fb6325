package binding

/** The carer profile screen's name for its binding. */
typealias CarerProfileBinding = app.binding.IxteVexBinding
