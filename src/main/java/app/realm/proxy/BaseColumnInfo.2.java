package app.realm.proxy;

import a1.d.j3.c;

/**
 * Column info for a key column and a value column.
 */
public final class BaseColumnInfo extends c {
    public long keyColumnIndex;
    public long valueColumnIndex;

    public long columnCount;
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @Override
    public final void a(c src, c dst) {
        // Both arguments must be BaseColumnInfo, or the casts throw ClassCastException.
        final BaseColumnInfo srcInfo = (BaseColumnInfo) src;
        final BaseColumnInfo dstInfo = (BaseColumnInfo) dst;
        dstInfo.keyColumnIndex = srcInfo.keyColumnIndex;
        dstInfo.valueColumnIndex = srcInfo.valueColumnIndex;
        dstInfo.columnCount = srcInfo.columnCount;
    }

    protected BaseColumnInfo() {
        super(0,false);
    }
}
