/*
 * Realm-persisted report of 17 values: fourteen strings, a double ratio, two ints (rows and level)
 * and a published flag. It is built empty or through the 17-argument constructor, which passes
 * each argument to one setter. Each value is read back through a getter. Three setters do not
 * follow the field names: setReportLevel writes level, setReportBody writes body, and
 * setReportTitle writes reportTitle.
 */
package app.model.content;

import app.realm.proxy.ReportRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * title and reportTitle are separate fields, returned by getTitle and getReportTitle respectively.
 */
public class Report extends RealmObject implements ReportRealmProxyInterface {
    /**
     * Primitive double, so it reads 0.0 when unset. getRatio returns it unconverted.
     */
    public double ratio;
    public String extra;
    public String kind;
    public String code;
    public String version;
    /**
     * Written by setReportLevel and read by getLevel. As a primitive, it reads 0 when unset.
     */
    public int level;
    /**
     * Reads false until assigned, and isPublished returns it.
     */
    public boolean published;
    public String stage;
    public String region;
    /**
     * setReportTitle writes this field even though its parameter is named title. setTitle writes
     * the other title field.
     */
    public String reportTitle;
    public String title;
    /**
     * Written by setReportBody and read by getBody.
     */
    public String body;
    public String owner;
    /**
     * A primitive int that reads 0 until setRows is called.
     */
    public int rows;
    public String label;
    public String state;
    public String name;

    public Report() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Arguments do not follow field order, and most are adjacent Strings, so misordered calls
     * compile. For example, passing ("n", "c", "o", "r", "s", "k", "v", "st", "x", "lb", "T", 0.5,
     * 3, "RT", 2, true, "B") gives title "T", ratio 0.5, rows 3, reportTitle "RT", level 2,
     * published true and body "B".
     */
    public Report(String name, String code, String owner, String region, String state, String kind,
                  String version, String stage, String extra, String label, String title,
                  double ratio, int rows, String reportTitle, int level, boolean published,
                  String body) {
        // The context is bound before the first setter runs, so a proxy is ready for every write
        // that follows.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        setName(name);
        setCode(code);
        setOwner(owner);
        setRegion(region);
        setState(state);
        setKind(kind);
        setVersion(version);
        setStage(stage);
        setExtra(extra);
        setLabel(label);
        setTitle(title);
        setRatio(ratio);
        setRows(rows);
        setReportTitle(reportTitle);
        setReportLevel(level);
        setPublished(published);
        setReportBody(body);
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * The name differs from the field it writes, which is level. getLevel reads it back.
     */
    public void setReportLevel(int level) {
        this.level = level;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Writes body, which getBody returns.
     */
    public void setReportBody(String body) {
        this.body = body;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter is called title, but the value lands in reportTitle and leaves the title field
     * untouched.
     */
    public void setReportTitle(String title) {
        this.reportTitle = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getName() { return name; }
    @Override
    public String getState() { return state; }
    @Override
    public String getKind() { return kind; }
    @Override
    public String getCode() { return code; }
    @Override
    public String getTitle() { return title; }
    @Override
    public String getExtra() { return extra; }
    @Override
    public int getRows() { return rows; }
    @Override
    public String getStage() { return stage; }
    @Override
    public String getOwner() { return owner; }
    @Override
    public String getRegion() { return region; }
    @Override
    public boolean isPublished() { return published; }
    @Override
    public int getLevel() { return level; }
    @Override
    public String getLabel() { return label; }
    @Override
    public String getReportTitle() { return reportTitle; }
    @Override
    public String getBody() { return body; }
    @Override
    public double getRatio() { return ratio; }
    @Override
    public String getVersion() { return version; }

}
