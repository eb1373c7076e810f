package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.feature.answers.mcq.models.McqAnswerData;

import java.util.List;

/**
 * The choices of an objective question, each as a radio button (single answer) or a check box
 * (several answers). A tap flags the choice in the shared list and reports every flagged choice.
 */
public final class ObjectiveChoiceAdapter extends RecyclerView.Adapter<ObjectiveChoiceAdapter.ChoiceHolder> {

    /**
     * Hears the flagged choices, in list order, after each change.
     */
    public interface SelectionListener {
        void onSelectionChanged(List<McqAnswerData.ShuffledChoices> selectedChoices);
    }

    public List<McqAnswerData.ShuffledChoices> choices;
    public final boolean multipleChoice;
    public final SelectionListener listener;

    /**
     * The radio button of the choice picked last, and that choice's index; single answer only.
     */
    public AppCompatRadioButton selectedRadioButton;
    /**
     * Null until a picked choice is bound on a single-answer list.
     */
    public Integer selectedIndex;

    /**
     * answerType is McqAnswerFragment.ChoiceType: MULTIPLE_CHOICE shows check boxes, anything else
     * radio buttons.
     */
    public ObjectiveChoiceAdapter(List<McqAnswerData.ShuffledChoices> choices, Enum<?> answerType, SelectionListener listener) {
        this.choices = choices;
        // Compared by name, so any enum with a MULTIPLE_CHOICE constant works. answerType must not
        // be null.
        this.multipleChoice = "MULTIPLE_CHOICE".equals(answerType.name());
        this.listener = listener;
    }

    @Override
    public ChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.seltevex.candidate.reliance.R.layout.layout_objective_choice_item, parent, false);
        return new ChoiceHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ChoiceHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so replacing choices changes the count.
        return choices.size();
    }

    public static final class ChoiceHolder extends RecyclerView.ViewHolder {
        public final ObjectiveChoiceAdapter adapter;

        public ChoiceHolder(View itemView, ObjectiveChoiceAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        /**
         * The button's listener is set after its checked state, so binding reports nothing.
         */
        public void bind(int position) {
            // The position must lie within adapter.choices, or get throws
            // IndexOutOfBoundsException.
            McqAnswerData.ShuffledChoices choice = adapter.choices.get(position);
            // Every row holds both buttons, and only one of them is shown.
            AppCompatRadioButton radioButton = itemView.findViewById(R.id.choiceRadioButton);
            AppCompatCheckBox checkBox = itemView.findViewById(R.id.choiceCheckBox);
            CompoundButton button;
            if (adapter.multipleChoice) {
                ViewUtils.hide(radioButton);
                ViewUtils.show(checkBox);
                button = checkBox;
            } else {
                ViewUtils.hide(checkBox);
                ViewUtils.show(radioButton);
                button = radioButton;
                // Tracks which bound radio button shows the picked choice, and at which index.
                if (choice.isSelected) {
                    adapter.selectedRadioButton = radioButton;
                    adapter.selectedIndex = position;
                } else if (adapter.selectedRadioButton == radioButton) {
                    // A recycled row no longer shows the picked choice.
                    adapter.selectedRadioButton = null;
                }
            }
            // Cleared first so that setChecked below does not fire the listener left from this
            // row's previous position.
            button.setOnCheckedChangeListener(null);
            button.setText(choice.choice);
            button.setChecked(choice.isSelected);
            // Row activation follows the stored flag, not the button's own state.
            onChoiceChecked(choice.isSelected);
            // The first argument is 0 for check boxes and 1 for radio buttons. The listener is
            // tied to this position.
            button.setOnCheckedChangeListener(new McqChoiceChangeListener(adapter.multipleChoice ? 0 : 1, position, this));
        }

        /**
         * Marks the row as picked or not.
         */
        public void onChoiceChecked(boolean checked) {
            itemView.setActivated(checked);
        }
    }
}
