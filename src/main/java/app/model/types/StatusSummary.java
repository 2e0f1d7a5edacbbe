/*
 * Three summary categories, each pairing a Vietnamese label with a color integer that
 * AppHelper.parseColor builds from a hex string when the enum class is initialised. getName and
 * getColor return the two values.
 */
package app.model.types;

import app.ui.util.AppHelper;

public enum StatusSummary {
    SUM("Tổng số hồ sơ", AppHelper.parseColor("#2ecc71")),
    AVAILABLE("Sẵn sàng", AppHelper.parseColor("#f1c40f")),
    OVERDUE("Hết hạn lưu trữ", AppHelper.parseColor("#e74c3c"));
    public final String Name;
    public final int Color;

    StatusSummary(String berg,int color) {
        this.Name = berg;
        this.Color=color;
    }

    public int getColor() {
        return this.Color;
    }

    public String getName() {
        return this.Name;
    }
}
