/*
 * Renders the multi-step screen for building a user workout program: a setup form, then one page
 * per week where workouts are assigned to days. CreateUserProgramScreen picks the setup or week
 * content from state.stepsState.currentStep and fades between them. The top bar shows a step
 * title, back and forward arrows and a week indicator. Field values come from the shared
 * CreateUserProgramStateUI, and every user action goes out through
 * CreateUserProgramScreenUIListener. A mock listener, a mock filled state and previews at the end
 * let the screen render without real callbacks.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.random.Random
import nz.co.valnotra.R
import nz.co.valnotra.m.interactors.UserProgramValidator
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.m.pojo.RestDayWorkout
import nz.co.valnotra.m.pojo.WorkoutCategory
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.ui.compose.isKeyboardVisible
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.FakePagerIndicator
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.components.ValnotraLabeledSelectField
import nz.co.valnotra.ui.compose.components.ValnotraTextFieldWithHint
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.title
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemDisplayMode
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.RestWorkoutListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.RestWorkoutListItemDisplayMode
import nz.co.valnotra.ui.compose.components.workout_list_item.RestWorkoutListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.WListItemDayHeader
import nz.co.valnotra.ui.compose.components.workout_list_item.listItemDayHeaderContentPadding
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemDisplayMode
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemInfo
import nz.co.valnotra.ui.compose.theme.colorBlueGrey
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorSilverTree
import nz.co.valnotra.ui.compose.theme.colorXRedBright
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.string
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.titleCase
import nz.co.valnotra.utils.withArgs

/**
 * Subtracted from the first day's header top padding. For example, a first day that has workouts
 * and no rest day gets 20dp - 16dp = 4dp of top padding.
 */
internal val WeekHeaderVerticalPadding = 16.dp

/**
 * AnimatedContent compares stepsState by equality, so a change to any part of it, not only
 * currentStep, starts a new fade. Inside the lambda, the step comes from the animated stepsState,
 * so the outgoing page keeps its own step during the fade. Both pages still read the live state
 * for everything else.
 */
@Composable
fun CreateUserProgramScreen(
    state: CreateUserProgramStateUI,
    uiListener: CreateUserProgramScreenUIListener
) = Scaffold(
    topBar = { CreateUserProgramTopBar(state, uiListener) },
    content = { pv ->
        AnimatedContent(
            targetState = state.stepsState,
            modifier = Modifier
                .fillMaxSize()
                .padding(pv)
                .consumeWindowInsets(pv),

            label = "page",
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { stepsState ->
            when (val currentStep = stepsState.currentStep) {
                is ProgramCreationStep.Setup -> ProgramCreationSetupContent(state, uiListener)
                is ProgramCreationStep.Week -> ProgramCreationWeekContent(currentStep, state, uiListener)
            }
        }
    }
)

/**
 * Lays out the setup form: two text fields, three select fields that hand off to the listener, a
 * description field and the button that completes setup. Select fields clear focus before
 * notifying the listener.
 */
@Composable
fun ProgramCreationSetupContent(
    state: CreateUserProgramStateUI,
    uiListener: CreateUserProgramScreenUIListener
) {
    // Tied to this composition and used only by the button click. Leaving the setup content
    // cancels a click that is still waiting for the keyboard.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Kept as an observable value so the button's snapshotFlow can watch it change after the
    // click, rather than reading it once here.
    val keyboardVisible = isKeyboardVisible()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 48.dp)
            .padding(top = 28.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Receives the whole title field state object, unlike the description field, which is
        // passed its value, error and message separately.
        ValnotraTextFieldWithHint(
            state.setupState.title,
            { uiListener.onTitleInputChanged(it) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            ),
            singleLine = true
        )
        // The trailing counter is coverTitleLengthRange.last minus the typed length. With a range
        // ending at 10 and 4 characters typed, it shows 6. Text longer than the range end gives a
        // negative number. The counter turns red whenever the field's isError is set.
        ValnotraTextFieldWithHint(
            state.setupState.coverTitle,
            { uiListener.onCoverTitleInputChanged(it) },
            trailingIcon = {
                // Characters left for the cover title
                Text(
                    modifier = Modifier.padding(top = 23.dp),
                    text = (UserProgramValidator.coverTitleLengthRange.last - state.setupState.coverTitle.text.value.length)
                        .toString(),
                    color = if (state.setupState.coverTitle.isError.value) colorXRedBright else colorGrey,
                    style = textStyles.bold10.copy(letterSpacing = 0.1.em)
                )
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            ),
            singleLine = true
        )

        // A null level shows an empty field. Otherwise it shows the level's title in title case.
        ValnotraLabeledSelectField(
            modifier = Modifier.focusable(),
            label = stringResource(R.string.level),
            value = state.setupState.level?.title()?.titleCase() ?: "",
            onClick = {
                focusManager.clearFocus()
                uiListener.onSelectIntensityClick()
            }
        )

        // Rebuilt only when the categories list changes. For example, Lower body, Cardio and
        // Stretch become "Lower body, Cardio, Stretch", and an empty list becomes "".
        val selectedCategoriesString = remember(state.setupState.categories) {
            state.setupState.categories.joinToString(", ") { it.title }
        }
        ValnotraLabeledSelectField(
            modifier = Modifier.focusable(),
            label = stringResource(R.string.category),
            value = selectedCategoriesString,
            onClick = {
                focusManager.clearFocus()
                uiListener.onSelectCategoryClick()
            }
        )

        // A null weeksCount shows "" through orEmpty. A value such as 2 selects the plural form
        // for 2 and passes 2 as its argument.
        ValnotraLabeledSelectField(
            modifier = Modifier.focusable(),
            label = stringResource(R.string.weeks),
            value = state.setupState.weeksCount?.let {
                R.plurals.weeks.pluralWithArgs(it, listOf(it)).string()
            }.orEmpty(),
            onClick = {
                focusManager.clearFocus()
                uiListener.onSelectWeeksClick()
            }
        )

        // Error state and message come from the description field state. The message resource is
        // resolved to text only when present.
        ValnotraTextFieldWithHint(
            value = state.setupState.description.text.value,
            onValueChange = { uiListener.onDescriptionInputChanged(it) },
            hint = stringResource(R.string.description_hint),
            collapsedHint = stringResource(R.string.description).uppercase(),
            isError = state.setupState.description.isError.value,
            errorMessage = state.setupState.description.errorMessage.value?.string(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            ),
        )

        Spacer(modifier = Modifier.weight(1f))
        // The click clears focus, then suspends until keyboardVisible reads false, and only then
        // calls onCompleteInitialSetupClick. If the keyboard is already hidden, snapshotFlow's
        // first emission is false and the call happens at once.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 47.dp)
                .focusable(),
            state = state.completeSetupButton,
            type = ButtonType.PRIMARY,
            onClick = {
                coroutineScope.launch {
                    focusManager.clearFocus()
                    // Wait for the keyboard to be hidden before moving on
                    snapshotFlow { keyboardVisible.value }.first { !it }
                    uiListener.onCompleteInitialSetupClick()
                }
            }
        )
    }
}

/**
 * Builds one lazy list for a week page. It holds each day's header, workouts and empty
 * placeholder, then the week navigation item, then the remaining-days message.
 */
@Composable
fun ProgramCreationWeekContent(
    currentStep: ProgramCreationStep.Week,
    state: CreateUserProgramStateUI,
    uiListener: CreateUserProgramScreenUIListener
) {
    // True unless the current step is the last week step. With no week steps, lastOrNull is null
    // and the result is true. It is recomputed only when remainingDays or weekNumber changes, not
    // on every step change.
    val hasNextWeek = remember(state.remainingDays, currentStep.weekNumber) {
        state.stepsState.currentStep != state.stepsState.weekSteps.lastOrNull()
    }
    // Remembered with no key, so the list of days is fixed for this composition. Changes inside a
    // day still appear because DayPlanItem reads dayPlan.workouts.value.
    val days = remember {
        currentStep.days
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 47.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the first day uses up WeekHeaderVerticalPadding. Later days pass 0dp and keep their
        // full header padding.
        for (day in days.withIndex()) {
            DayPlanItem(day.value, if (day.index == 0) WeekHeaderVerticalPadding else 0.dp, uiListener)
        }

        item {
            // The navigation item is built from hasNextWeek and the current step, then invoked
            // inside this list item.
            with(ProgramCreationWeekContentItem(hasNextWeek, currentStep, state, uiListener)) { invoke() }
        }
        // The message appears only on the last week page and only when some days remain. Otherwise
        // AnimatedVisibility hides it.
        item {
            AnimatedVisibility(
                visible = !hasNextWeek && state.remainingDays.value.isNotEmpty(),
            ) {
                RemainingDaysItem(
                    modifier = Modifier.padding(
                        top = 30.dp, bottom = 40.dp
                    ), remainingDays = state.remainingDays.value
                )
            }
        }
    }
}

/**
 * Adds a day's items to the lazy list: a header, one item per workout and an always-present
 * placeholder item. Keys are built from dayIndex's string form, so they stay apart across days
 * only while dayIndex strings differ. Workout keys use list position, so removing workout 0 of 3
 * moves the other two to keys .../0 and .../1.
 */
fun LazyListScope.DayPlanItem(
    dayPlan: DayPlanUI,
    consumedHeaderTopPadding: Dp = 0.dp,
    uiListener: CreateUserProgramScreenUIListener
) {
    item(key = "header/${dayPlan.dayIndex}") {
        // True when the day has workouts and none of them is a rest day
        val isRestDayPart = remember(dayPlan.workouts.value) {
            dayPlan.workouts.value.isNotEmpty() && dayPlan.workouts.value.none {
                it.workoutType == WorkoutType.Rest
            }
        }
        // The label is dayIndex.day + 1, so day 0 shows as day 1. A day with workouts and no rest
        // day shows the add icon with 20dp top and 0dp bottom padding. Any other day uses 29dp top
        // and 11dp bottom padding. The consumed padding is taken off the top: an empty first day
        // gets 29 - 16 = 13dp.
        WListItemDayHeader(
            day = R.string.day_formatted_int.withArgs(listOf(dayPlan.dayIndex.day + 1))
                .string().uppercase(),
            showAddIcon = isRestDayPart,
            modifier = Modifier
                .fillMaxWidth()
                .animateItem(),
            contentPadding = listItemDayHeaderContentPadding(
                isRestDayPart,
                bottom = if (isRestDayPart) 0.dp else 11.dp,
                top = (if (isRestDayPart) 20 else 29).dp - consumedHeaderTopPadding
            ),
            onAddClick = { uiListener.onSelectWorkoutClick(dayPlan) }
        )
    }

    // contentType groups items by workoutType, so the list can reuse compositions between workouts
    // of the same type. The 14dp spacer goes before every workout except the first of the day.
    itemsIndexed(
        dayPlan.workouts.value,
        key = { index, _ -> "workout/${dayPlan.dayIndex}/${index}" },
        contentType = { _, workout -> "workout/${workout.workoutType}" }
    ) { index, workout ->
        if (index > 0) {
            Spacer(Modifier.height(14.dp))
        }
        // Each known item type gets its builder-mode row with a delete action tied to this day. A
        // workout of any other type renders nothing in its slot.
        when (workout) {
            is RTWListItemInfo -> RTWListItem(
                workout,
                modifier = Modifier.animateItem(),
                RTWListItemDisplayMode.ProgramBuilderItem,
                onDeleteBuilderItemClick = { uiListener.onRemoveWorkoutClick(dayPlan, workout) }
            )

            is YouTubeWorkoutListItemInfo -> YouTubeWorkoutListItem(
                workout,
                modifier = Modifier.animateItem(),
                YouTubeWorkoutListItemDisplayMode.ProgramBuilderItem,
                onDeleteBuilderItemClick = { uiListener.onRemoveWorkoutClick(dayPlan, workout) }
            )

            is RestWorkoutListItemInfo -> RestWorkoutListItem(
                workout,
                modifier = Modifier.animateItem(),
                RestWorkoutListItemDisplayMode.ProgramBuilderItem,
                onDeleteBuilderItemClick = { uiListener.onRemoveWorkoutClick(dayPlan, workout) }
            )
        }
    }

    // The item always exists so its key stays stable, but it has content only while the day has no
    // workouts. Tapping the placeholder asks the listener to select a workout for this day.
    item(key = "empty/${dayPlan.dayIndex}") {
        if (dayPlan.workouts.value.isEmpty()) {
            EmptyDayItem(
                Modifier
                    .animateItem().clickableWithoutRipple(
                        { uiListener.onSelectWorkoutClick(dayPlan) }
                    )
            )
        }
    }
}

/**
 * Placeholder for a day with no workouts. It shows an 80dp image beside three faded grey bars of
 * full, 70% and 34% width. The weighted spacer pushes the "select workout" text to the bottom of
 * the 80dp row.
 */
@Composable
fun EmptyDayItem(modifier: Modifier = Modifier) {
    val verticalPadding = 10.dp
    val dayItemHeight = 80.dp
    Row(
        modifier = modifier
            .height(dayItemHeight)
            .padding(start = 30.dp, end = 95.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            modifier = Modifier.size(dayItemHeight),
            resId = R.drawable.img_empty_workout,
        )
        HorizontalSpacer(width = 15.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .alpha(0.7f)
                    .background(colorGreyHalf)
            )
            VerticalSpacer(height = verticalPadding)
            Box(
                modifier = Modifier
                    .height(11.dp)
                    .fillMaxWidth(0.7f)
                    .clip(RoundedCornerShape(5.dp))
                    .alpha(0.3f)
                    .background(colorGreyHalf)
            )
            VerticalSpacer(height = 3.dp)
            Box(
                modifier = Modifier
                    .height(11.dp)
                    .fillMaxWidth(0.34f)
                    .clip(RoundedCornerShape(5.dp))
                    .alpha(0.3f)
                    .background(colorGreyHalf)
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.select_workout),
                style = textStyles.semibold14,
                color = colorSilverTree
            )
        }
    }
}

/**
 * The plural form is chosen by the count of remaining days, and the day numbers are shown 1-based.
 * For example, days 0 and 3 give a count of 2 and the list "1, 4".
 */
@Composable
internal fun RemainingDaysItem(modifier: Modifier = Modifier, remainingDays: List<DayIndex>) {
    Text(
        modifier = modifier,
        text = R.plurals.custom_program_remaining_days_message.pluralWithArgs(remainingDays.size, listOf(
                remainingDays.size,
                remainingDays.joinToString(", ") { (it.day + 1).toString() }
            )).string(),
        style = textStyles.semibold14,
        color = colorBlueGrey,
        textAlign = TextAlign.Center
    )
}

/**
 * Stacks the bar, the week indicator and the week header. The back arrow always shows. The title
 * is the new-program text on setup and the formatted week number on a week step.
 */
@Composable
fun CreateUserProgramTopBar(
    state: CreateUserProgramStateUI,
    listener: CreateUserProgramScreenUIListener
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    ValnoTraTopBar(startContent = {
        ValnoTraTopBarIconButton(
            iconResId = R.drawable.ic_back_button_arrow,
            onClick = { listener.onGoBackClick() },
        )
    }, centerContent = {
        val resource = when (val currentStep = state.stepsState.currentStep) {
            is ProgramCreationStep.Setup -> R.string.new_program_title.res()
            is ProgramCreationStep.Week -> R.string.week_formatted.withArgs(listOf(currentStep.weekNumber))
        }
        ValnoTraTopBarTitle(resource.string().uppercase())
    }, endContent = {
        if (state.stepsState.currentStep != ProgramCreationStep.Setup && state.stepsState.canMoveForward) {
            ValnoTraTopBarIconButton(
                iconResId = R.drawable.ic_forward_button_arrow,
                onClick = { listener.onGoForwardClick() },
            )
        }
    })
    // The indicator shows only on week steps and only when there is more than one week. It is
    // driven by currentStepIndex and the number of week steps.
    AnimatedVisibility(
        visible = state.stepsState.currentStep !is ProgramCreationStep.Setup
                && state.stepsState.weekSteps.size > 1,
    ) {
        FakePagerIndicator(
            currentPage = state.stepsState.currentStepIndex,
            pageCount = state.stepsState.weekSteps.size,
            activeColor = colorBlueGrey,
            inactiveColor = colorGreyHalf,
        )
    }
    // weekHeaderLambda is shown only while the current step is a week.
    AnimatedVisibility(
        visible = state.stepsState.currentStep is ProgramCreationStep.Week,
        content = weekHeaderLambda
    )
}

/**
 * Does nothing on every callback, so previews can render the screen without reacting to input.
 */
internal val mockUIListener = object : CreateUserProgramScreenUIListener {
    override fun onTitleInputChanged(input: String) {}
    override fun onCoverTitleInputChanged(input: String) {}
    override fun onDescriptionInputChanged(input: String) {}
    override fun onSelectIntensityClick() {}
    override fun onCompleteInitialSetupClick() {}
    override fun onGoBackClick() {}
    override fun onGoForwardClick() {}
    override fun onSaveProgramClick() {}
    override fun onSelectCategoryClick() {}
    override fun onSelectWeeksClick() {}
    override fun onSelectWorkoutClick(dayPlan: DayPlanUI) {}
    override fun onRemoveWorkoutClick(dayPlan: DayPlanUI, workout: WorkoutListItem) {}
}

/**
 * Starts from the default state and keeps its title, cover title and description field objects.
 * The writes in apply therefore land in those same objects. The steps are Setup and two weeks of
 * three days each, with week 0's third day empty so the placeholder appears. As a top-level val,
 * it is built once and shared by the previews that use it.
 */
internal val mockFilledState = CreateUserProgramStateUI().let {
    it.copy(
        stepsState = StepControllerState(
            steps = listOf(
                ProgramCreationStep.Setup,
                ProgramCreationStep.Week(
                    0, listOf(
                        DayPlanUI(DayIndex(0, 0), List<WorkoutListItem>(1) { getMockWorkout() }),
                        DayPlanUI(DayIndex(0, 1), List<WorkoutListItem>(3) { getMockWorkout() }),
                        DayPlanUI(DayIndex(0, 2), emptyList()),
                    )
                ),
                ProgramCreationStep.Week(
                    1, listOf(
                        DayPlanUI(DayIndex(1, 0), List<WorkoutListItem>(3) { getMockWorkout() }),
                        DayPlanUI(DayIndex(1, 1), List<WorkoutListItem>(3) { getMockWorkout() }),
                        DayPlanUI(DayIndex(1, 2), List<WorkoutListItem>(3) { getMockWorkout() }),
                    )
                ),
            )
        ),
        setupState = ProgramSetupState(
            title = it.setupState.title,
            coverTitle = it.setupState.coverTitle,
            level = IntensityLevel.Intermediate,
            categories = listOf(
                WorkoutCategory("", "Lower body", 0),
                WorkoutCategory("", "Cardio", 1),
                WorkoutCategory("", "Stretch", 2),
            ),
            weeksCount = 2,
            description = it.setupState.description
        )
    ).apply {
        setupState.title.text.value = "Lower body focus"
        setupState.coverTitle.text.value = "LBF"
        setupState.description.text.value =
            "This lower body workout focuses on strengthening the legs and glutes" +
                    " with exercises like squats, lunges, and deadlifts." +
                    " It aims to enhance muscle tone, stability, and overall strength."
        completeSetupButton.isEnabled.value = true
    }
}

/**
 * Builds one item of each kind and returns one at random, with a random id. The previews can
 * therefore differ from one render to the next.
 */
private fun getMockWorkout(): WorkoutListItem = listOf<WorkoutListItem>(
    RTWListItemInfo(
        id = Random.nextInt().toString(),
        imageUrl = "",
        title = "DAILY ABS",
        createdAtDate = Date().addWeek(-1),
        durationMin = 5,
        level = 2,
        equipment = "Dumbbells, Stretch band".res(),
        description = "#abs #standing".res()
    ),
    YouTubeWorkoutListItemInfo(
        id = Random.nextInt().toString(),
        imageUrl = "",
        title = "DAILY ABS",
        createAtDate = Date().addWeek(-1),
        durationMin = 5,
        level = 2,
        description = "#abs #standing".res()
    ),
    RestWorkoutListItemInfo(
        id = Random.nextInt().toString(),
        imageUri = RestDayWorkout.imageUri,
        title = "REST DAY".res(),
        description = R.string.program_builder_rest_day_description.res()
    )
).random()

@Preview
@Composable
private fun PreviewFirstStepEmpty() = ValnotraTheme {
    CreateUserProgramScreen(CreateUserProgramStateUI(), mockUIListener)
}

/**
 * Forces the current step to steps[0], the Setup step, so the form shows the mock values.
 */
@Preview
@Composable
private fun PreviewFirstStepFilled() = ValnotraTheme {
    val ui = mockFilledState.let {
        it.copy(
            stepsState = it.stepsState.copy(
                currentStep = it.stepsState.steps[0],
            )
        )
    }
    CreateUserProgramScreen(ui, mockUIListener)
}

@Preview
@Composable
private fun PreviewWeekStepEmpty() = ValnotraTheme {
    previewStepsLambda()
}

/**
 * Uses mockFilledState as is, with whatever current step StepControllerState starts with.
 */
@Preview
@Composable
private fun PreviewWeekStepFilled() = ValnotraTheme {
    val ui = mockFilledState
    CreateUserProgramScreen(ui, mockUIListener)
}
