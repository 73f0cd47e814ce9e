/*
 * Gives each trainer a display name as a text resource and a fixed avatar URL.
 */
@file:JvmName("RTWTrainerKt")

package nz.co.valnotra.ui.rtw.entity

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.RTWTrainer
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

fun RTWTrainer.fullName(): TextResource =
    (when (this) {
        RTWTrainer.Maddie -> R.string.maddie_full_name
        RTWTrainer.Arianna -> R.string.arianna_full_name
        RTWTrainer.Helena -> R.string.helena_full_name
        RTWTrainer.Liney -> R.string.liney_full_name
    }).res()

fun RTWTrainer.avatarUrl() =
    when (this) {
        RTWTrainer.Maddie -> "https://media.example/files/coach-one-avatar.jpg"
        RTWTrainer.Arianna -> "https://media.example/files/coach-two-avatar.jpg"
        RTWTrainer.Helena -> "https://media.example/files/coach-three-avatar.jpg"
        RTWTrainer.Liney -> "https://media.example/files/coach-four-avatar.jpg"
    }
