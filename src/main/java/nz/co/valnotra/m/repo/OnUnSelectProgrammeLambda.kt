/*
 * Clears the selected programme in the box, then gives doAfterTx the transaction id and a callback
 * that emits on programmeSelectChanged.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.boxWorkoutProgramme

class OnUnSelectProgrammeLambda(val repo: WorkoutsRepoImpl) : Function1<Long, Unit> {
    override fun invoke(txId: Long) {
        repo.unSelectWorkoutProgrammeInBox(repo.boxStore.boxWorkoutProgramme)
        repo.doAfterTx(txId) { repo.programmeSelectChanged.onNext(Unit) }
    }
}
