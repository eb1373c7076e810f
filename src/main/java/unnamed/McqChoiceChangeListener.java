/*
 * Reacts to a choice's check state in an ObjectiveChoiceAdapter and reports the new set of
 * selected choices to the adapter's listener. The mode picks multi-select or single-select
 * handling, and index names this holder's choice within adapter.choices. The holder's adapter
 * state is both read and written. Both modes end the same way: they rebuild the selected list from
 * each choice's isSelected flag, call onSelectionChanged, then call the holder's onChoiceChecked.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.feature.answers.mcq.models.McqAnswerData;

import java.util.ArrayList;

public final class McqChoiceChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final int index;
    /**
     * Typed as Object and cast to ObjectiveChoiceAdapter.ChoiceHolder at every use.
     */
    public final Object holder;

    public McqChoiceChangeListener(int i, int i2, Object obj) {
        this.mode = i;
        this.index = i2;
        this.holder = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // mode 0 toggles the choice on its own, mode 1 keeps a single choice selected
        switch (this.mode) {
            case 0:
                // The new checked state goes straight into this choice, so other choices stay as
                // they were; for example, with A and C selected, unchecking C reports only A.
                McqAnswerData.ShuffledChoices shuffledChoices = ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).adapter.choices.get(index);
                shuffledChoices.isSelected = z;
                ObjectiveChoiceAdapter choiceAdapter = ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).adapter;
                ArrayList<McqAnswerData.ShuffledChoices> selectedChoices = new ArrayList<>();
                for (McqAnswerData.ShuffledChoices choice : choiceAdapter.choices) {
                    if (choice.isSelected) {
                        selectedChoices.add(choice);
                    }
                }
                choiceAdapter.listener.onSelectionChanged(selectedChoices);
                ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).onChoiceChecked(z);
                return;
            case 1:
                // Runs only when this holder's radio button is not already the adapter's selected
                // one, so checking the same button again changes no state but still reports the
                // selection below.
                if (!Intrinsics.areEqual((AppCompatRadioButton) ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).itemView.findViewById(R.id.choiceRadioButton), ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).adapter.selectedRadioButton)) {
                    RadioButton radioButton = ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).adapter.selectedRadioButton;
                    // Null before the first pick, so the first selection has nothing to uncheck.
                    if (radioButton != null) {
                        radioButton.setChecked(false);
                    }
                    ObjectiveChoiceAdapter.ChoiceHolder choiceHolder = (ObjectiveChoiceAdapter.ChoiceHolder) this.holder;
                    choiceHolder.adapter.selectedRadioButton = (AppCompatRadioButton) choiceHolder.itemView.findViewById(R.id.choiceRadioButton);
                    ObjectiveChoiceAdapter objectiveChoiceAdapter = ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).adapter;
                    Integer num = objectiveChoiceAdapter.selectedIndex;
                    if (num != null) {
                        // Clears the old choice's flag by its stored index, then the next two
                        // lines flag the new one; for example, moving from index 2 to 4 clears 2
                        // and sets 4.
                        objectiveChoiceAdapter.choices.get(num.intValue()).isSelected = false;
                    }
                    ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).adapter.choices.get(index).isSelected = true;
                    ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).adapter.selectedIndex = Integer.valueOf(index);
                }
                // Runs for both checked and unchecked events, so the listener can receive an
                // unchanged list.
                ObjectiveChoiceAdapter selectionAdapter = ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).adapter;
                ArrayList<McqAnswerData.ShuffledChoices> checkedChoices = new ArrayList<>();
                for (McqAnswerData.ShuffledChoices choice : selectionAdapter.choices) {
                    if (choice.isSelected) {
                        checkedChoices.add(choice);
                    }
                }
                selectionAdapter.listener.onSelectionChanged(checkedChoices);
                ((ObjectiveChoiceAdapter.ChoiceHolder) this.holder).onChoiceChecked(z);
                return;
            default:
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
