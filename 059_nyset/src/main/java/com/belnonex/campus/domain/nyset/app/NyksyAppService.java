/*
 * Declares an empty service contract with no operations for NyksyAppServiceImpl to implement.
 */
package com.belnonex.campus.domain.nyset.app;

public interface NyksyAppService {

}
