package com.google.android.gms.common.api;

// Stand-in for Play services' Api: a token passed to GoogleApiClient.Builder.addApi.
public final class Api {
}
