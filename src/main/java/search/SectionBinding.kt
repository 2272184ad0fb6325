package search

// Fills the area popup's sections (each sido's own item followed by its sigungu items) from the
// loaded list, as the view model does after a load.
internal fun SectionBinding(viewModel: SearchViewModel) = viewModel.fillSearchItems()
