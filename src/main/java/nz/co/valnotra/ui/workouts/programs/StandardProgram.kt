/*
 * Defines the classic programs, each linking a fixed program identifier to a bundled cover image.
 */
package nz.co.valnotra.ui.workouts.programs

import nz.co.valnotra.R

/**
 * As a data class, instances with the same id and imageId compare equal, so separate factory calls
 * are interchangeable.
 */
data class StandardProgram(val id: String, val imageId: Int) {
    companion object {
        /**
         * Each factory builds a new instance on every call from hard-coded values.
         */
        fun getBeginner() = StandardProgram(
            id = "cfaa631a-0f41-44b7-b886-f1b8a7f93410",
            imageId = R.drawable.classic_program_beginner
        )

        fun getFullBody() = StandardProgram(
            id = "2e12f7d0-e8ea-11eb-b9ce-39ba0fbc787d",
            imageId = R.drawable.classic_program_full_body
        )

        fun getDancerSculpt() = StandardProgram(
            id = "31b1cfb0-e8ea-11eb-932c-c9dc3ef667dc",
            imageId = R.drawable.classic_program_dancer_sculpt
        )
    }
}
