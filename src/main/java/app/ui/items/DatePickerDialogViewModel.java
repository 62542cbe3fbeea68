/*
 * Immutable value carrying a year, a month, a day of month and a request code; two instances are
 * equal only when all four ints match, and the hash and string form use the same four.
 */
package app.ui.items;

public final class DatePickerDialogViewModel {
    public final int year;
    public final int month;
    public final int dayOfMonth;

    public final int requestCode;

    public DatePickerDialogViewModel(int year, int month, int dayOfMonth, int requestCode) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.requestCode = requestCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DatePickerDialogViewModel) {
            DatePickerDialogViewModel that = (DatePickerDialogViewModel) other;
            return this.year == that.year
                    && this.month == that.month
                    && this.dayOfMonth == that.dayOfMonth
                    && this.requestCode == that.requestCode;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with the multiplier 31 in declaration order; for year 1, month 2,
        // day 3 and code 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        return (31 * ((31 * ((31 * year) + month)) + this.dayOfMonth)) + this.requestCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DatePickerDialogViewModel(year=");
        sb.append(year);
        sb.append(", month=");
        sb.append(month);
        sb.append(", dayOfMonth=");
        sb.append(dayOfMonth);
        sb.append(", requestCode");
        sb.append("=");
        sb.append(requestCode);
        sb.append(")");
        return sb.toString();
    }
}
