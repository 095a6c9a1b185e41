/*
 * Renders a selectable list as a dropdown in two forms: a plain Material menu under a colored text
 * anchor, and an exposed dropdown whose anchor the caller draws. Each form has an item-based
 * overload that finds the item's index and delegates to an index-based overload, which does the
 * rendering. Open or closed state is kept in remembered state inside each index-based composable.
 * Selection is only reported through the callback, so the caller must pass the new selection back
 * in for the anchor text to change.
 */
package compose.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

/**
 * Menu rows get 12dp of horizontal and no vertical padding, while the anchor below uses 8dp
 * vertically.
 */
private val DropdownItemPadding: PaddingValues = PaddingValues(12.dp, 0.dp)
private val SelectedDropdownItemPadding: PaddingValues = PaddingValues(12.dp, 8.dp)

/**
 * indexOf returns the first match, so with duplicate items the earliest index is reported. An item
 * not in the list throws IllegalArgumentException, and the default items.first() throws on an
 * empty list.
 */
@Composable
fun <T> DropdownField(
    items: List<T>,
    selectedItem: T = items.first(),
    onItemSelected: ((Int, T) -> Unit)? = null,
    itemToString: (T) -> String = Any?::toString,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small
) = DropdownField(
    items,
    items.indexOf(selectedItem).takeIf { it != -1 }
        ?: throw IllegalArgumentException("selectedItem not in list"),
    onItemSelected = { index, item ->
        onItemSelected?.invoke(index, item)
    },
    itemToString,
    modifier,
    shape
)

/**
 * selectedIndex must lie in 0 until items.size, because items[selectedIndex] is read directly and
 * throws outside that range.
 */
@Composable
fun <T> DropdownField(
    items: List<T>,
    selectedIndex: Int,
    onItemSelected: ((Int, T) -> Unit)? = null,
    itemToString: (T) -> String = Any?::toString,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small
) {
    var expanded by remember { mutableStateOf(false) }
    // Holds the anchor's measured pixel size so the menu can match its width, and starts at
    // Size.Zero until the first layout.
    var size by remember { mutableStateOf(Size.Zero) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            shape = shape,
            color = MaterialTheme.colors.primary
        ) {
            // onGloballyPositioned updates size after each layout. Because clickable comes before
            // padding, the padded area also opens the menu.
            Text(
                text = itemToString(items[selectedIndex]),
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { size = it.size.toSize() }
                    .clickable { expanded = true }
                    .padding(SelectedDropdownItemPadding),
                color = MaterialTheme.colors.onPrimary
            )
        }
        // Converts the stored pixel width to dp with the current density. For example, 360px at
        // density 2 gives 180dp.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(
                    with(LocalDensity.current) { size.width.toDp() }
                )
        ) {
            // Each row closes the menu and then reports its own index and item.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onItemSelected?.invoke(index, items[index])
                    },
                    contentPadding = DropdownItemPadding
                ) {
                    Text(text = itemToString(item))
                }
            }
        }
    }
}


/**
 * Resolves the item to an index the same way as the plain variant, with the same exceptions for a
 * missing item or an empty list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> ExposedDropdownField(
    items: List<T>,
    selectedItem: T = items.first(),
    onItemSelected: ((Int, T) -> Unit)? = null,
    itemToString: (T) -> String = Any?::toString,
    selectedItemContent: @Composable (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) = ExposedDropdownField(
    items,
    items.indexOf(selectedItem).takeIf { it != -1 }
        ?: throw IllegalArgumentException("selectedItem not in list"),
    onItemSelected = { index, item -> onItemSelected?.invoke(index, item) },
    itemToString,
    selectedItemContent,
    modifier
)

/**
 * ExposedDropdownMenuBox toggles expanded through onExpandedChange. selectedItemContent receives
 * the selected text and the open flag, for example to rotate a trailing icon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> ExposedDropdownField(
    items: List<T>,
    selectedIndex: Int,
    onItemSelected: ((Int, T) -> Unit)? = null,
    itemToString: (T) -> String = Any?::toString,
    selectedItemContent: @Composable (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = modifier
    ) {
        selectedItemContent(
            itemToString(items[selectedIndex]),
            expanded.value
        )
        // exposedDropdownSize sizes the menu to the anchor drawn by selectedItemContent, so no
        // manual measuring is needed here.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .exposedDropdownSize()
        ) {
            // In this variant the callback runs before the menu is closed.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        onItemSelected?.invoke(index, item)
                        expanded.value = false
                    },
                    contentPadding = DropdownItemPadding
                ) {
                    Text(text = itemToString(item))
                }
            }
        }
    }
}
