package com.fendato.surround.database.model;

import io.realm.RealmObject;

/**
 * Realm model of the stored terms and conditions text (HTML), shown by the terms screen.
 */
public class TermsConditionsInfo extends RealmObject {

    private String terms;

    /**
     * Realm needs a public no-argument constructor.
     */
    public TermsConditionsInfo() {
    }

    public String getTerms() {
        return terms;
    }
}
