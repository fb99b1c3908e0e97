package clr.rksoftware.com.autocomment.ui.navigation

/**
 * Rotaları temsil eden sealed class.
 * Her ekran için benzersiz bir route tanımlıyoruz. */
sealed class Screen(val route: String) {
    data object Home            : Screen("home")
    data object Ideas           : Screen("ideas") {
        // Kategori ve sıralama parametreli navigasyon için yardımcı fonksiyon.
        fun createRoute(category: String? = null, order: String? = null): String {
            // Null arguments are left out, and category always comes before order.
            val params = buildList {
                if (category != null) add("category=$category")
                if (order    != null) add("order=$order")
            }
            // With no parameters the bare "ideas" route is returned; createRoute("art", "new")
            // gives "ideas?category=art&order=new".
            return "ideas" + if (params.isEmpty()) "" else "?${params.joinToString("&")}"
        }
    }
    data object Generate        : Screen("generate")
    data object Profile         : Screen("profile")
    data object Settings        : Screen("settings")
    data object FeaturesTest    : Screen("features_test")
    data object AdsTest         : Screen("ads_test")
    data object LanguageSelection : Screen("language_selection")
    data object Saved           : Screen("saved") {
        /**
         * Belirli tab saved ekrana yonlendir.
         */
        fun createRoute(tab: String): String = "saved?tab=$tab"
    }
    /**
     * Hatirlatici detay ekrani.
     */
    data object ReminderDetail  : Screen("reminder_detail/{reminderId}") {
        /**
         * Fills the {reminderId} placeholder of the route above, so 42 gives "reminder_detail/42".
         */
        fun createRoute(reminderId: Long): String = "reminder_detail/$reminderId"
    }
}
