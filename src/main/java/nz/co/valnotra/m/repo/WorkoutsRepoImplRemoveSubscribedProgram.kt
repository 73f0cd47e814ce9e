/*
 * Removes a subscribed lifetime program from the box by its id and emits it on unSubscribeProgram;
 * a program with no id yields false.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.boxLifetimeProgram
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry

suspend fun WorkoutsRepoImpl.removeSubscribedProgramInBox(program: WorkoutLifetimeProgramEntry): Boolean =
        program.run {
            id?.let {
                boxStore.boxLifetimeProgram.remove(it)
                unSubscribeProgram.onNext(program)
                true
            } ?: false
        }
