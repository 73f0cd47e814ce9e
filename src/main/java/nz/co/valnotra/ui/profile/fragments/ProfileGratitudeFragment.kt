/*
 * Shows the user's gratitude entries in a Compose screen hosted inside a fragment. The presenter
 * pushes a list through setGratitudeData into a snapshot state field, and GratitudeScreen
 * recomposes from it. The screen splits the list into today's entries, shown under their own
 * header with an add button, and older entries, shown under date headers. Back, share, add and
 * card taps go straight to the presenter. The presenter answers a share request by calling
 * shareFile, which hands the file to another app.
 */
package nz.co.valnotra.ui.profile.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.arellomobile.mvp.presenter.InjectPresenter
import java.io.File
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudeView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorWhitBone
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

class ProfileGratitudeFragment : BaseFragment(), ProfileGratitudeView {

    @InjectPresenter
    lateinit var presenter: ProfileGratitudePresenter

    /**
     * Snapshot state, so a new list assigned here recomposes GratitudeScreen. It stays empty until
     * the presenter delivers data, and then only today's header is drawn.
     */
    private var gratitudeDataState by mutableStateOf<List<GratitudeData>>(emptyList())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GratitudeScreen() }
        }

    @Composable
    fun GratitudeScreen() {
        ValnotraTheme {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                ValnoTraTopBar(
                    startContent = {
                        ValnoTraTopBarNavButton(
                            onClick = { presenter.onBack() }
                        )
                    },
                    endContent = {
                        ValnoTraTopBarIconButton(
                            iconResId = R.drawable.share_arrow_sqaure,
                            onClick = {
                                presenter.onShareGratitudes()
                            }
                        )
                    }
                )
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp),
                ) {

                    // partition keeps the original order in both lists. LocalDate.now() is read on
                    // each composition, so entries move out of today's section only after a
                    // recomposition past midnight.
                    val (todayData, otherData) = gratitudeDataState.partition { it.date == LocalDate.now() }

                    // Placeholder so today's header is shown even without entries
                    val todayCategory = todayData.firstOrNull()
                        ?: GratitudeData("-1", LocalDate.now(), "", isFirst = true)

                    // The title comes from getDisplayedName of the first entry for today, or from
                    // the placeholder. The subtitle is the weekday in English, for example
                    // "Monday". The bound reference presenter::onClickAddGrateful reads presenter
                    // during composition, so the presenter must be bound before the view is first
                    // composed, or the lateinit access throws.
                    item {
                        // The add button shows only while today has fewer than 3 entries: counts
                        // 0, 1 and 2 show it, and 3 hides it.
                        GratefulCategory(
                            todayCategory.getDisplayedName(),
                            subtitle = todayCategory.date.dayOfWeek.getDisplayName(
                                TextStyle.FULL,
                                Locale.US
                            ),
                            modifier = Modifier.padding(top = 26.dp),
                            showAddBtn = todayData.size < 3,
                            onAddClick = presenter::onClickAddGrateful
                        )
                    }

                    // One card per entry for today, in list order.
                    items(todayData.size) { index ->
                        GratefulText(
                            todayData[index],
                            onClick = presenter::onClickGratefulCard
                        )
                    }

                    // Older entries are drawn as a flat run. A header is inserted only before an
                    // entry with isFirst set, so grouping by date depends on the presenter
                    // flagging the first entry of each date. Items have no keys, so they are
                    // matched by position.
                    for(it in otherData){
                        // Headers in the older section get more top padding than today's header
                        // and never show an add button.
                        if(it.isFirst)
                            item {
                                GratefulCategory(
                                    it.getDisplayedName(),
                                    subtitle = it.date.dayOfWeek.getDisplayName(
                                        TextStyle.FULL,
                                        Locale.US
                                    ),
                                    modifier = Modifier.padding(top = 36.dp),
                                    showAddBtn = false,
                                )
                            }
                        item {
                            GratefulText(it, onClick = presenter::onClickGratefulCard)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun GratefulText(
        gratitudeData: GratitudeData,
        onClick: (GratitudeData) -> Unit
    ) {
        // Modifier order matters. The 12dp top padding sits outside the card. clip comes before
        // background and clickable, so the fill and the ripple follow the rounded corners. The
        // last padding is inside the tappable area.
        Text(
            gratitudeData.text,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(colorWhitBone)
                .clickable { onClick(gratitudeData) }
                .padding(horizontal = 27.dp, vertical = 18.dp),
            color = oxfordBlue,
            textAlign = TextAlign.Center,
            style = textStyles.semibold16
        )
    }

    @Composable
    internal fun GratefulCategory(
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        showAddBtn: Boolean = false,
        onAddClick: () -> Unit = {}
    ) {
        // SpaceBetween keeps the title column at the start and pushes the add button to the far
        // end of the row.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Text(
                    title,
                    style = textStyles.regular16.copy(
                        color = oxfordBlue,
                        fontSize = 15.sp
                    ),
                    letterSpacing = 2.sp
                )
                Text(subtitle, color = colorGrey, style = textStyles.regular14)
            }
            if (showAddBtn) {
                // A 36dp circular tap target. clip comes before clickable so the ripple stays
                // inside the circle.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onAddClick),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.add_plus),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(oxfordBlue)
                    )
                }
            }
        }
    }

    /**
     * Returns a bare View. This class builds its real content in its own onCreateView instead.
     */
    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = View(context)

    /**
     * Called by the presenter. Assigning a new reference is what triggers recomposition, and
     * mutating the old list would not.
     */
    override fun setGratitudeData(gratitudeData: List<GratitudeData>) {
        gratitudeDataState = gratitudeData
    }

    override fun shareFile(file: File) {
        // A missing file is silently ignored, and nothing is shared.
        if(file.exists()) {
            // The authority string must match a FileProvider the app registers, or getUriForFile
            // throws.
            val fileUri = FileProvider.getUriForFile(
                requireContext(),
                "nz.co.valnotra.provider",
                file
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The wildcard type lets any share target that accepts streams be offered, whatever
            // the file's format.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
