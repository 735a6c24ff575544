package common

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import includes.ToolbarIconBinding

/** View binding of activity_dua_and_azkar. */
class ActivityDuaAndAzkarBinding(
    val root: ConstraintLayout,
    val adLayout: ConstraintLayout,
    val banner: FrameLayout,
    val bannerContainer: FrameLayout,
    val bottomNavigation: BottomNavigationView,
    val toolbar: MaterialToolbar,
    val pager: ViewPager2,
    val line: View,
    val toolbarInclude: ToolbarIconBinding,
    val variant: Int,
)
