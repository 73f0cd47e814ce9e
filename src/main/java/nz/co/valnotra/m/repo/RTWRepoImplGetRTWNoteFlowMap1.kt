/*
 * Adapts a flow of stored note lists into a flow of optional notes by handing each collector,
 * wrapped in RTWRepoImplGetRTWNoteFlowMap2, to the source.
 */
package nz.co.valnotra.m.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nz.co.valnotra.m.daoObjectBox.entity.BoxRTWorkoutNote
import nz.co.valnotra.m.pojo.WorkoutNote

class RTWRepoImplGetRTWNoteFlowMap1(private val source: Flow<List<BoxRTWorkoutNote>>) : Flow<WorkoutNote?> {
    suspend override fun collect(collector: FlowCollector<WorkoutNote?>) {
        source.collect(RTWRepoImplGetRTWNoteFlowMap2(collector))
    }

}
