/*
 * Describes a layout modifier that grows its content to a minimum size: create builds the node
 * once, update hands a changed size to that same node, and inspection shows the size by name.
 */
package nz.co.valnotra.ui.compose.components.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

class CustomMinimumInteractiveModifier(
    private val minSize: Dp
) : ModifierNodeElement<CustomMinimumInteractiveModifierNode>() {
    override fun create(): CustomMinimumInteractiveModifierNode {
        return CustomMinimumInteractiveModifierNode(minSize)
    }

    override fun update(node: CustomMinimumInteractiveModifierNode) {
        node.minSize = minSize
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "customMinimumInteractiveSize"
        properties["minSize"] = minSize
    }

    /**
     * Equality and hash depend on the size alone, so an element with an equal size counts as
     * unchanged.
     */
    override fun hashCode(): Int = minSize.hashCode()

    override fun equals(other: Any?): Boolean =
        other is CustomMinimumInteractiveModifier && other.minSize == minSize
}
