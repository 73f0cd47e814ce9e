package nz.co.valnotra.utils

/**
 * Constant names are used as written, including spelling and case, so renaming one changes the
 * name it reports.
 */
enum class EventName {

    Onboarding_version,
    Launch_First_Time,
    App_Open,
    App_Closed,

    // Login Screen Form
    Welcome,
    Welcome_click,

    // Sign Up
    Sign_Up_screen,
    Sign_up_method_selected,
    Sign_up_Successful,
    Login_screen,
    Login_method_selected,
    Login_Successful,

    // Intro
    First_Step,
    Get_to_know,
    Objective,
    Body,
    Exercise_types,
    Motivation,

    //  Second form
    Equipment,
    Feel_after_meeting_targets,
    You_are_in_good_hands,

    //  Third form
    Level_of_activity,
    Physical_ability,
    Gender,
    /**
     * Gender and Sex are separate constants and stay distinct.
     */
    Sex,
    Age,
    Health_condition,
    Pregnant,
    Get_results,
    Sleep,
    Relax,
    Energy,
    Time,
    You_are_nearly_there,

    // Fourth form
    Currrent_desired_weight,
    Before_After,
    External_Motivation,
    Overwhelmed,
    Busy_exercising,

    // Fifth form
    Enable_Notifications_Screen,
    Enable_Notifications_Screen_Click,

    /**
     * Declared apart from the screen events, yet still listed in the fifth form group.
     */
    Enable_Notifications_Native_Popup,

    // Sixth form
    Experience,

    // Seventh form
    Enable_Tracking1,
    Enable_Tracking2,
    Enable_Tracking_Native_Popup,

    // Plan Loading screen
    Creating_Plan,

    // Your Program screen
    Your_Program,
    Your_Program_Continue,

    // Paywall screen
    Paywall_view,
    Choose_subscription,
    Tap_purchase_button
}
