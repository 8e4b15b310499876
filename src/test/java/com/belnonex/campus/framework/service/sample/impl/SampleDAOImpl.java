/*
 * Stores the ConfigurationProperties passed to setProperties, the method it implements for
 * ServicePropertiesAccessible, and returns that same object from getProperties, so a test can read
 * the values the factory passed.
 */
package com.belnonex.campus.framework.service.sample.impl;

import com.belnonex.campus.framework.service.ServicePropertiesAccessible;
import com.belnonex.campus.framework.service.sample.SampleDAO;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

/** Test fixture: keeps the properties an XMLServiceFactory hands it. */
public class SampleDAOImpl implements SampleDAO, ServicePropertiesAccessible {
    private ConfigurationProperties properties;

    public void setProperties(ConfigurationProperties properties) {
        this.properties = properties;
    }

    public ConfigurationProperties getProperties() {
        return properties;
    }
}
