/*
 * Maps one gyosyuCode to a list of String codes.
 */
package com.belnonex.campus.domain.kigyo.dao;

import java.util.List;

public interface SyusyCodeDAO {
    List<String> convertServiceGyosyuCode(final String gyosyuCode)
            throws IllegalArgumentException;
}
