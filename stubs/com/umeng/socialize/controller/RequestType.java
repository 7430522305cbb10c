// Stand-in for the old Umeng social share SDK.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
