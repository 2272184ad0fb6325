package databinding

/** The area dialog's name for one si-do row binding. */
typealias SearchAreaBinding = app.binding.AreaSelectBinding
