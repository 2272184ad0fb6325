package app.repository.coroutines

/** The care repository under the name the repository steps use for it. */
typealias CareRepository = CareRepositoryImpl
