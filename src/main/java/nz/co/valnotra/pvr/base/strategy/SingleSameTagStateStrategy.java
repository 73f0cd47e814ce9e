package nz.co.valnotra.pvr.base.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most one command per tag in the view state, so a view that reattaches replays only the
 * latest command for each tag.
 */
public class SingleSameTagStateStrategy implements StateStrategy {
    /**
     * Removes every queued command that has the same tag as the incoming one,
     * then adds the incoming command to the queue.
     *
     * @param currentState Current Presenter's ViewState
     * @param incomeCommand Command you trying to add to ViewState
     */
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomeCommand) {
        // Matches are collected first and removed afterwards, because removing from currentState
        // inside the for-each loop would throw ConcurrentModificationException.
        List<ViewCommand<View>> objectsToRemove = new ArrayList<>();
        for (ViewCommand<View> command: currentState) {
            // A command with a null tag throws NullPointerException here, so every command handled
            // by this strategy needs a non-null tag.
            if (command.getTag().equals(incomeCommand.getTag())) {
                objectsToRemove.add(command);
            }
        }
        // With no match nothing is removed and the command is still appended. With two earlier
        // matches, both go and only the new one stays.
        currentState.removeAll(objectsToRemove);
        // The incoming command goes to the end of the list, so it replays after every command that
        // has a different tag.
        currentState.add(incomeCommand);
    }

    /**
     * Nothing to do after apply, because the command stays in the state for later replay.
     */
    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomeCommand) {

    }
}
