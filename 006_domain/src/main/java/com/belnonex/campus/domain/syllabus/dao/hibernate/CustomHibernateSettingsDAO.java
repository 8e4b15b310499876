/*
 * Supplies the property and config URLs that the injector builds a session factory from.
 */
package com.belnonex.campus.domain.syllabus.dao.hibernate;

import java.net.URL;

public interface CustomHibernateSettingsDAO {

	public URL getPropertyURL();

	public URL getConfigURL();

}
