/*
 * Holds compile-time constants shared across the app: coin costs, starting and daily coin amounts,
 * comment and post limits, and string keys and labels. Callers read them through the companion
 * object.
 */
package clr.rksoftware.com.autocomment.utils

class Constants {

    companion object{
        const val ADD_LIKE_COST: Int = 25
        const val RETWEET_COST: Int = 25
        const val ADD_FRIEND_COST: Int = 25
        const val EXTRA_POST_COST: Int = 50

        //Extra
        const val MORE_COMMENTS_ACTIVE_COST: Int = 50
        const val ALL_DAY_ACTIVE_COST: Int = 50

        const val STARTING_COINS: Int = 200
        const val DAILY_COINS: Int = 100
        /**
         * The paid limit is higher than the free limit: 5 comments against 3.
         */
        const val PAID_COMMENT_LIMIT: Int = 5
        const val FREE_COMMENT_LIMIT: Int = 3
        const val FREE_POST_LIMIT: Int = 4

        const val TYPE: String = "TYPE"
        const val PAID = "PAID"
        const val REWARD = "REWARD"

        /**
         * These names must equal the literals Post compares its type against. Post writes the
         * literals out instead of using these constants, so renaming one here breaks that match.
         */
        const val FACEBOOK: String = "Facebook"
        const val TWITTER: String = "Twitter"
        const val INSTAGRAM: String = "Instagram"

        const val MESSAGE: String = "MESSAGE"
        const val VALID_ERROR: String = "VALID_ERROR"
        const val CREATING_POST = "CREATING_POST"
        const val UPDATING_POST = "UPDATING_POST"


        const val NEW_EXTRA_ACTION = "NEW_EXTRA_ACTION"
        const val EDIT_EXTRA_ACTION = "EDIT_EXTRA_ACTION"
        const val ACTIVATE_EXTRA_ACTION = "ACTIVATE_EXTRA_ACTION"


    }
}
