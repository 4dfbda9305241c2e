/*
 * Serializable value holder recording who created and last modified a record and when. All four
 * values are plain strings, and equals, hashCode and toString cover every field.
 */
package app.ui.listener;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OperateBean implements Serializable {
	public String modifyOperatorName;

	public String gmtModified;

	public String gmtCreate;

	public String createOperatorName;

	/**
	 * Fills every field with an empty string, so a default instance holds no nulls.
	 */
	public OperateBean() {
		this("", "", "", "");
	}

	/**
	 * Nulls are accepted as given; equals and hashCode below treat a null field as a value of its
	 * own.
	 */
	public OperateBean(String modifyOperatorName, String gmtModified, String gmtCreate, String createOperatorName) {
		this.modifyOperatorName = modifyOperatorName;
		this.gmtModified = gmtModified;
		this.gmtCreate = gmtCreate;
		this.createOperatorName = createOperatorName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof OperateBean)) return false;
		OperateBean operateBean = (OperateBean) o;
		// Intrinsics.areEqual is null-safe, so two null fields count as equal and a null never
		// equals a non-null string.
		if (!Intrinsics.areEqual(this.modifyOperatorName, operateBean.modifyOperatorName)) return false;
		if (!Intrinsics.areEqual(this.gmtModified, operateBean.gmtModified)) return false;
		if (!Intrinsics.areEqual(this.gmtCreate, operateBean.gmtCreate)) return false;
		return Intrinsics.areEqual(this.createOperatorName, operateBean.createOperatorName);
	}

	@Override
	public int hashCode() {
		// With field hashes h1 to h4 the result is ((h1*31+h2)*31+h3)*31+h4, a null field adding
		// 0; int overflow simply wraps.
		int result = (this.modifyOperatorName != null ? this.modifyOperatorName.hashCode() : 0) * 31;
		result = (result + (this.gmtModified != null ? this.gmtModified.hashCode() : 0)) * 31;
		result = (result + (this.gmtCreate != null ? this.gmtCreate.hashCode() : 0)) * 31;
		return result + (this.createOperatorName != null ? this.createOperatorName.hashCode() : 0);
	}

	/**
	 * Gives OperateBean(modifyOperatorName=a, gmtModified=b, gmtCreate=c, createOperatorName=d),
	 * with a null field printed as null.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder(
				"OperateBean(modifyOperatorName=")
				.append(this.modifyOperatorName)
				.append(", gmtModified=")
				.append(this.gmtModified)
				.append(", gmtCreate=")
				.append(this.gmtCreate)
				.append(", createOperatorName=");

		stringBuilder.append(this.createOperatorName);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
