/*
 * Acts as a transcoder that returns its input resource unchanged and, as an f2_2, supplies a value
 * through a(); two shared instances are kept.
 */
package app.transcode;

import n2.i_2;
import p2.x_2;

import app.script.p9_2;

import v7.f2_2;
import v7.h2_2;
import v7.i2_2;

public final class IdentityTranscoder implements Transcoder, f2_2 {

    public static final IdentityTranscoder primary = new IdentityTranscoder();
    public static final IdentityTranscoder secondary = new IdentityTranscoder();

    @Override
    public x_2 transcode(final x_2 resource, final i_2 options) {
        return resource;
    }

    @Override
    public Object a() {
        h2_2 instance = i2_2.b;
        return ((int) p9_2.p.a().s());
    }
}
