/*
 * Inherits KamokCrcnenToHQLAppender's condition unchanged except that the default alias becomes
 * crkmr.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

public class CrkmrCrcnenToHQLAppender extends KamokCrcnenToHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "crkmr";
    }
}
