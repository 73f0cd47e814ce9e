/*
 * Gives each video a storage key: its uuid prefixed with ytv-.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

val ApiYouTubeVideo.dataKey: String
get() = "ytv-${this.uuid}"
