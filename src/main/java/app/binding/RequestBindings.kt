/*
 * Aliases only: each left-hand name and its target are the same class.
 */
package app.binding

// The names the care request screens use for their bindings.
typealias FragmentRequestClazzBinding = CareClazzBinding
typealias FragmentRequestDateBinding = CareDateBinding
typealias FragmentRequestTimeBinding = CareTimeBinding
