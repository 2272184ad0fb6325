/*
 * Base for package fragment descriptors placed directly under a module, named by the last segment
 * of their qualified name, with no annotations and no source element; visitors dispatch to the
 * package-fragment visit.
 */
package app.synerio

import org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.descriptors.impl.DeclarationDescriptorNonRootImpl
import org.jetbrains.kotlin.name.FqName

abstract class AbstractPackageFragment(
    module: ModuleDescriptor,
    final override val fqName: FqName
) : DeclarationDescriptorNonRootImpl(module, Annotations.EMPTY, fqName.shortName(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {

    /**
     * The cast holds because the constructor always hands the module to the superclass as the
     * parent declaration.
     */
    final override fun getContainingDeclaration(): ModuleDescriptor =
        super.getContainingDeclaration() as ModuleDescriptor

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.visitPackageFragmentDescriptor(this, data)

    /**
     * Renders as the word package followed by the full qualified name, such as package a.b.
     */
    override fun toString(): String = "package $fqName"
}
