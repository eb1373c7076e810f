package unnamed;

import java.util.Comparator;

/**
 * The position of an item based on its row and column.
 */
public class RowColumn {
    /**
     * The row the item is at.
     */
    public final int row;
    /**
     * The column the item is at.
     */
    public final int column;

    /**
     * Subtraction can overflow for columns of opposite sign far apart; rows are ignored.
     */
    public static Comparator<RowColumn> BY_COLUMN = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return ((RowColumn) o1).column - ((RowColumn) o2).column;
        }
    };

    public RowColumn(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object o) {
        // Exact class match, so subclasses never equal a RowColumn; hashCode uses the same fields.
        if (o == null || o.getClass() != RowColumn.class) {
            return false;
        }
        RowColumn ref = (RowColumn) o;
        return column == ref.column && row == ref.row;
    }

    @Override
    public int hashCode() {
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("[").append(row).append(", ").append(column).append("]").toString();
    }
}
