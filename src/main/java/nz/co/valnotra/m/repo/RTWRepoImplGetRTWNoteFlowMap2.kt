/*
 * Collector wrapper that turns each emitted list of stored notes into at most one WorkoutNote.
 */
package nz.co.valnotra.m.repo

import kotlinx.coroutines.flow.FlowCollector
import nz.co.valnotra.m.daoObjectBox.entity.BoxRTWorkoutNote
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.WorkoutNote

class RTWRepoImplGetRTWNoteFlowMap2(private val collector: FlowCollector<WorkoutNote?>) : FlowCollector<List<BoxRTWorkoutNote>> {
    suspend override fun emit(value: List<BoxRTWorkoutNote>) {
        val note = value.firstOrNull()
        // An empty list still emits null, since let runs on the null. When the list has several
        // notes, only the first is forwarded.
        note?.toData().let { collector.emit(it) }
    }

}
