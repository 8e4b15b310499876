/*
 * Inherits KamokCrcnenFromHQLAppender's condition unchanged except that the default alias becomes
 * crkmr.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

public class CrkmrCrcnenFromHQLAppender extends KamokCrcnenFromHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "crkmr";
    }

}
