/*
 * Renders one onboarding survey step: a centred title and subtitle, a column of tappable option
 * cards, an optional help button and, when the step is skippable or allows several answers, a Next
 * button. Questionnaire copies the preselected codes onto its items once, keeps those items in
 * remembered state, and flips each item's selected flag on tap. Single-choice mode reports the
 * tapped code through onNext straight away, while multiple-choice mode waits for Next and then
 * reports every selected code. QuestionnaireBodyParts layers a body image and five guide lines
 * under a multiple-choice Questionnaire of five areas, and the two previews render sample steps.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorMinty
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Shared card dimensions: minimum card height, border width of unselected cards, corner radius
 * used for both fill and border, and the vertical gap between cards.
 */
private val optionHeight = 60.dp
private val optionBorderWidth = 1.dp
private val optionBorderRadius = 12.dp
private val optionSpacing = 6.dp

@Composable
fun Questionnaire(
    title: String,
    subtitle: String,
    items: List<QuestionnaireItem>,
    selected: List<String>,
    itemsContainerModifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier.fillMaxWidth(),
    multipleChoice: Boolean = false,
    skippable: Boolean = false,
    helpUrl: String? = null,
    onNext: ((List<String>) -> Unit)? = null
) {
    // Screen density turns the pixel width reported by onGloballyPositioned into dp.
    val density = LocalContext.current.resources.displayMetrics.density
    // Holds 0.dp until the first layout pass measures the column, so icon-only cards get no
    // proportional start padding on the first composition.
    var screenDpWidth by remember { mutableStateOf(0.dp) }
    // The remember has no keys, so this mapping runs once and later changes to items or selected
    // are not picked up. It sets the flag on the caller's own item objects and keeps them. For
    // example, selected = ["arms"] marks Arms true and every other item false.
    val questions by remember {
        mutableStateOf(items.map {
            it.selected = selected.contains(it.code)
            it
        })
    }
    // In single choice mode, picking an option submits it right away
    val onItemClick = { item: QuestionnaireItem ->
        if (multipleChoice) {
            // Multiple choice toggles freely and submits nothing until Next is pressed.
            item.selected = !item.selected
        } else {
            // Tapping the option that is already selected does nothing. Otherwise every item is
            // cleared first, so at most one stays selected before its code is sent.
            if (!item.selected) {
                questions.forEach { it.selected = false }
                item.selected = true
                onNext?.invoke(listOf(item.code))
            }
        }
    }

    // SpaceBetween keeps the question block at the top and the Next button at the bottom. The
    // measured width is taken after the 40 dp side padding, so it covers only the inner content
    // area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 40.dp)
            .onGloballyPositioned {
                // For example, 1080 px at density 3.0 gives 360.dp.
                screenDpWidth = (it.size.width / density).dp
            },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title.uppercase(),
                    color = colorBlack,
                    style = textStyles.bold20,
                    letterSpacing = 4.sp,
                    lineHeight = 22.sp
                )
                Spacer(modifier = Modifier.size(2.dp))
                Text(
                    text = subtitle,
                    color = colorBlack,
                    style = textStyles.regular14
                )

                Spacer(modifier = Modifier.size(28.dp))
            }

            // itemsContainerModifier comes before fillMaxWidth, so callers can add offsets such as
            // the 56 dp top padding used by the body-parts step.
            Column(
                modifier = itemsContainerModifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(optionSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                questions.forEach { item ->
                    var textColor = colorBlack
                    // Colours start with the unselected look. The selected branch below overwrites
                    // them as a side effect while it builds the card modifier.
                    var descriptionColor = oxfordBlue.copy(alpha = 0.5f)
                    // Selected cards get a minty fill with no border, and unselected cards get a
                    // white fill with a faint grey border. itemModifier comes first, so a caller's
                    // width, such as 90 dp, limits the card.
                    val clickableModifier = (if (item.selected) {
                        textColor = colorWhite
                        descriptionColor = colorWhite.copy(alpha = 0.5f)
                        itemModifier
                            .heightIn(min = optionHeight)
                            .background(
                                colorMinty,
                                RoundedCornerShape(optionBorderRadius)
                            )
                    } else {
                        itemModifier
                            .heightIn(min = optionHeight)
                            .background(
                                colorWhite,
                                RoundedCornerShape(optionBorderRadius)
                            )
                            .border(
                                optionBorderWidth,
                                colorGrey.copy(alpha = 0.3f),
                                RoundedCornerShape(optionBorderRadius)
                            )
                    }).clickableWithoutRipple {
                        // The click handler is attached before the inner padding is appended
                        // below, so the whole card, padding included, responds to taps.
                        onItemClick(item)
                    }

                    // Cards with an icon but no description are indented by 32% of the measured
                    // width. For example, a width of 280.dp gives about 89.6.dp. All other cards
                    // use a fixed 24 dp.
                    val paddingStart = if (item.icon != null && item.description == null) {
                        screenDpWidth * 0.32f
                    } else {
                        24.dp
                    }
                    // Cards that show only a label are centred. Cards with an icon or a
                    // description line up at the start.
                    val boxAlignment = if (item.icon != null || item.description != null) {
                        Alignment.CenterStart
                    } else {
                        Alignment.Center
                    }
                    Box(
                        modifier = clickableModifier.padding(
                            start = paddingStart,
                            end = 24.dp,
                            top = 12.dp,
                            bottom = 12.dp
                        ),
                        contentAlignment = boxAlignment
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is tinted with the label colour, so it turns white together
                            // with the text on a selected card.
                            item.icon?.let { icon ->
                                Box(
                                    modifier = Modifier
                                        .padding(end = 12.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Image(
                                        icon,
                                        colorFilter = ColorFilter.tint(textColor)
                                    )
                                }
                            }

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = item.label,
                                    color = textColor,
                                    style = textStyles.semibold14,
                                    lineHeight = 15.sp
                                )

                                // The optional description is drawn under the label at half alpha
                                // in the current colour scheme.
                                item.description?.let { description ->
                                    Text(
                                        text = description,
                                        color = descriptionColor,
                                        style = textStyles.semibold12,
                                        lineHeight = 15.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The help button is shown only when a helpUrl is given.
            if (helpUrl != null) {
                Spacer(modifier = Modifier.size(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        label = "Help me to define",
                        onClick = { },
                        type = ButtonType.SECONDARY
                    )
                }
            }
        }

        // Next is shown only for skippable or multiple-choice steps. A plain single-choice step
        // submits through the tap itself.
        if (skippable || multipleChoice) {
            // A skippable step keeps Next enabled with nothing chosen, which sends an empty list;
            // otherwise at least one option must be selected. The codes are sent in item order,
            // not in the order they were tapped.
            Button(
                label = "Next",
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.PRIMARY,
                enabled = skippable || questions.any { it.selected },
                onClick = {
                    onNext?.invoke(questions.filter { it.selected }.map { it.code })
                }
            )
        }
    }
}

/**
 * Children of the outer Box are drawn in order, so the Questionnaire sits on top of the body image
 * and the guide lines.
 */
@Composable
fun QuestionnaireBodyParts(
    selected: List<String>,
    onNext: ((List<String>) -> Unit)? = null
) {
    // All guide lines share the same faint grey that unselected cards use for their border.
    val lineColor = colorGrey.copy(alpha = 0.3f)

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Background body image and lines
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 90.dp, top = 70.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(R.drawable.body_parts)
        }
        // Five 1 dp lines start 125 dp in and 160 dp down. With 65 dp of spacing, each line begins
        // 66 dp below the one before it.
        Column(
            modifier = Modifier.padding(start = 125.dp, top = 160.dp),
            verticalArrangement = Arrangement.spacedBy(65.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.width(78.dp).height(1.dp).background(lineColor))
            Box(modifier = Modifier.width(115.dp).height(1.dp).background(lineColor))
            Box(modifier = Modifier.width(115.dp).height(1.dp).background(lineColor))
            Box(modifier = Modifier.width(78.dp).height(1.dp).background(lineColor))
            Box(modifier = Modifier.width(115.dp).height(1.dp).background(lineColor))
        }

        // Body parts to select
        Questionnaire(
            title = "BODY",
            subtitle = "Which areas do you want to work on?",
            items = listOf(
                QuestionnaireItem(
                    code = "arms",
                    label = "Arms"
                ),
                QuestionnaireItem(
                    code = "chest",
                    label = "Chest"
                ),
                QuestionnaireItem(
                    code = "belly",
                    label = "Belly"
                ),
                QuestionnaireItem(
                    code = "butt",
                    label = "Butt"
                ),
                QuestionnaireItem(
                    code = "legs",
                    label = "Legs"
                )
            ),
            selected = selected,
            itemsContainerModifier = Modifier.padding(top = 56.dp),
            itemModifier = Modifier.width(90.dp),
            multipleChoice = true,
            onNext = onNext
        )
    }
}

/**
 * Single-choice sample with a help button. Because it is neither skippable nor multiple choice, no
 * Next button appears.
 */
@Preview
@Composable
fun QuestionnairePreview() {
    Questionnaire(
        title = "SEX",
        subtitle = "What is your biological sex?",
        items = listOf(
            QuestionnaireItem(
                code = "val1",
                label = "16-35"
            ),
            QuestionnaireItem(
                code = "val2",
                label = "36-45"
            ),
            QuestionnaireItem(
                code = "val3",
                label = "46-65"
            ),
            QuestionnaireItem(
                code = "val4",
                label = "66+"
            )
        ),
        selected = listOf(),
        helpUrl = "https://google.com"
    )
}

@Preview
@Composable
fun QuestionnaireBodyPartsPreview() {
    // Body-parts step with nothing preselected, so its Next button starts disabled.
    QuestionnaireBodyParts(
        selected = listOf()
    )
}
