/*
 * Renders one frame of a side-by-side alpha video as a premultiplied RGBA quad. init builds the
 * shader program once through GlPrograms, and program stays 0 until then, so init must run before
 * draw. draw binds the frame texture to unit 0, passes maskLeft as a 0 or 1 float uniform, and has
 * GlPrograms draw the quad from the two fixed vertex buffers. The fragment shader samples the same
 * texture twice per pixel, once in each half, so one texture carries both colour and mask.
 */
package lib.media.live.video.gl;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws a transparent gift video: each frame holds the picture in one half and its alpha mask
 * (grey levels) in the other; maskLeft tells which half is the mask. Use it on the GL thread.
 */
public class VideoFilter {

    private static final String VERTEX = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";

    private static final String FRAGMENT = ""
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D uTexture;\n"
            + "uniform float uMaskLeft;\n"
            + "void main() {\n"
            + "  vec2 left = vec2(vTexCoord.x * 0.5, vTexCoord.y);\n"
            + "  vec2 right = vec2(0.5 + vTexCoord.x * 0.5, vTexCoord.y);\n"
            + "  vec2 maskCoord = uMaskLeft > 0.5 ? left : right;\n"
            + "  vec2 colorCoord = uMaskLeft > 0.5 ? right : left;\n"
            + "  vec3 color = texture2D(uTexture, colorCoord).rgb;\n"
            + "  float alpha = texture2D(uTexture, maskCoord).r;\n"
            + "  gl_FragColor = vec4(color * alpha, alpha);\n"
            + "}\n";

    private final FloatBuffer position = GlPrograms.buffer(GlPrograms.QUAD);
    private final FloatBuffer texCoord = GlPrograms.buffer(GlPrograms.QUAD_TEX);
    private int program;
    private boolean maskLeft;

    public VideoFilter() {
    }

    public void init() {
        program = GlPrograms.program(VERTEX, FRAGMENT);
    }

    public void setMaskLeft(boolean maskLeft) {
        this.maskLeft = maskLeft;
    }

    /** Draws the frame held in the 2D texture into the current viewport. */
    public void draw(int textureId) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Uniform locations are looked up by name on every draw rather than cached after init.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uMaskLeft"), maskLeft ? 1f : 0f);
        GlPrograms.drawQuad(program, position, texCoord);
        // Unbinding leaves texture unit 0 empty for whatever draws next on this context.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
