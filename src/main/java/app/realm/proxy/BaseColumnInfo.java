/*
 * Holds three column indices for a model's table and copies them field by field from one instance
 * to another; the protected constructor passes 0 and false to the parent.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;

/**
 * Column indices of a model's table
 */
public
final
class
BaseColumnInfo
    extends
        ColumnInfo
{
    public long firstColumnIndex;
    public long secondColumnIndex;
    public long maxColumnIndex;

    @Override
    public
    final
    void
    copyColumnInfo(ColumnInfo src, ColumnInfo dst)
    {
        // Both arguments are cast to BaseColumnInfo, so any other ColumnInfo subclass fails here
        // with ClassCastException.
        BaseColumnInfo _src = (BaseColumnInfo) src;
        BaseColumnInfo _dst = (BaseColumnInfo) dst;

        _dst.firstColumnIndex = _src.firstColumnIndex;
        _dst.secondColumnIndex = _src.secondColumnIndex;
        _dst.maxColumnIndex = _src.maxColumnIndex;
    }

    protected
    BaseColumnInfo()
    {
        super(0, false);
    }
}
