// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.network.HostConfig, the ad servers' host groups that
// the vendored NetworkClient picks from. There is no ad server here: every group is empty, so a request
// ends in onFailure without a connection.
package com.ads.admob_lib.network;

public class HostConfig {
    public static final String[] group1Hosts = {};
    public static final String[] group1AltHosts = {};
    public static final String[] group2Hosts = {};
    public static final String[] group2AltHosts = {};
    public static final String[] group3Hosts = {};
    public static final String[] group3AltHosts = {};
    public static final String[] group4Hosts = {};
    public static final String[] group4AltHosts = {};
    public static final String[] group5Hosts = {};
    public static final String[] group5AltHosts = {};
    public static final String[] group6Hosts = {};
    public static final String[] group6AltHosts = {};
    public static final String[] group7Hosts = {};
    public static final String[] group7AltHosts = {};
}
