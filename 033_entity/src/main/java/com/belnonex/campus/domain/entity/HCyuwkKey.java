/*
 * Identifies a row by two string codes and gives value-based equals and hashCode, built with
 * commons-lang builders over exactly those two fields.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /** プライマリーキー **/

 public class HCyuwkKey implements Serializable {

 /** serialVersionUID **/

 private static final long serialVersionUID = -527752770491504248L;
private String cyokmkcd; /** 注目項目コード */
private String cyouwkcd; /** 注目ワークコード */

 public String getCyokmkcd() {
return cyokmkcd;
}

 public void setCyokmkcd(String cyokmkcd) {
this.cyokmkcd = cyokmkcd;
}

 public String getCyouwkcd() {
return cyouwkcd;
}

 public void setCyouwkcd(String cyouwkcd) {
this.cyouwkcd = cyouwkcd;
}
 /** equals **/

 @Override
 public boolean equals(Object other) {
 if (this == other) {
return true;
}
 // instanceof accepts subclasses such as HCyuwk, so a full row and a bare key with the same codes
 // are equal; a null argument returns false here.
 if (!(other instanceof HCyuwkKey)) {
return false;
}
 HCyuwkKey castOther = (HCyuwkKey) other;
 return new EqualsBuilder().append(this.getCyokmkcd(), castOther.getCyokmkcd())
.append(this.getCyouwkcd(), castOther.getCyouwkcd())
.isEquals();
 }
 /** hashCode **/

 @Override
 public int hashCode() {
 // Uses the same two fields as equals, so equal keys hash alike, and null codes are allowed.
 return new HashCodeBuilder()
.append(getCyokmkcd())
.append(getCyouwkcd())
.toHashCode();
 }
 }
