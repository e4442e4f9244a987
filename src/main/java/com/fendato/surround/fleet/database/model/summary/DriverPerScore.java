/*
 * Wraps a RealmList of Row records so the list can be stored as one Realm object. The list starts
 * null.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DriverPerScore extends RealmObject
{

    private RealmList<Row> row = null;

    public DriverPerScore()
    {
    }

    public DriverPerScore(RealmList<Row> row)
    {
        this.row = row;
    }

    public RealmList<Row> getRow()
    {
        return row;
    }

    public void setRow(RealmList<Row> row)
    {
        this.row = row;
    }

}
