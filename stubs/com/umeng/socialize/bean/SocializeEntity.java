// Stand-in for the old Umeng social share SDK.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
