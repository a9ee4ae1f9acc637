/*
 * Turns class_8113 display entities that have a dice type into dice with their own physics, driven
 * from an injected tick. Each tick the dice pairs itself with a class_8150 interaction entity that
 * shares its Id and sits 0.125 below it, creating and spawning one if none is found. It then
 * checks whether it is embedded in a block or has been idle too long, and in either case hands
 * removal to that interaction's tryPopup. Otherwise it applies gravity, tests a 0.25-wide box at
 * the next position against blocks, and on contact bounces and rolls a new face; it only moves
 * when nothing is hit. Type, Id and face are saved with the entity's extra save data and reapplied
 * on load.
 */
package xyz.lordaza.dice.mixin;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4590;
import net.minecraft.class_8113;
import net.minecraft.class_8150;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.lordaza.dice.inter.IDice;
import xyz.lordaza.dice.inter.IDiceInteraction;
import xyz.lordaza.dice.util.EntityMethod;
import xyz.lordaza.dice.util.Generator;
import xyz.lordaza.dice.util.config.ModConfigs;

@Mixin(class_8113.class)
public abstract class DisplayEntityMixin extends class_1297 implements IDice {
    public DisplayEntityMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * For each face 1 to 6, the four faces other than itself and its opposite. The pairs 1/6, 2/5
     * and 3/4 are opposites, just as the translate table puts each pair on one axis with opposite
     * signs.
     */
    @Unique private static final Map<Integer, List<Integer>> LordazaDice$adjacentFaces = Map.of(
            1, List.of(2, 3, 4, 5),
            2, List.of(1, 3, 4, 6),
            3, List.of(1, 2, 5, 6),
            4, List.of(1, 2, 5, 6),
            5, List.of(1, 3, 4, 6),
            6, List.of(2, 3, 4, 5)
    );

    /**
     * Counts ticks since the last face change. tickInject raises it to a cap of 3, and changeFace
     * only acts at 3 and then resets it to 0, so a new face is rolled at most once every three
     * ticks.
     */
    @Unique private int LordazaDice$changeDelayTick = 0;

    /**
     * Starts at 5, the face whose rotation is the identity and whose offset matches the default
     * case.
     */
    @Unique private int LordazaDice$face = 5;
    /**
     * Null means this display is not a dice, and tickInject then does nothing.
     */
    @Unique
    private String LordazaDice$type = null;
    /**
     * Displacement added to the position each tick; it starts at field_1353 and is replaced by
     * setVelocity.
     */
    @Unique private class_243 LordazaDice$velocity = class_243.field_1353;
    /**
     * Ticks spent at rest, compared with ModConfigs.persistent_total_tick in tickInject;
     * setVelocity resets it.
     */
    @Unique private int LordazaDice$idleTotalTick = 0;

    /**
     * Offsets the model 0.125 along one axis toward the shown face, e.g. face 3 gives (0, 0,
     * 0.125). Any value outside 1 to 6 falls back to face 5's offset.
     */
    @Unique private static Vector3f LordazaDice$getFaceTranslate(int face){
        return switch (face) {
            case 1 -> new Vector3f(0.125f, 0f, 0f);
            case 2 -> new Vector3f(0f, -0.125f, 0f);
            case 3 -> new Vector3f(0f, 0f, 0.125f);
            case 4 -> new Vector3f(0f, 0f, -0.125f);
            case 5 -> new Vector3f(0f, 0.125f, 0f);
            case 6 -> new Vector3f(-0.125f, 0f, 0f);
            default -> new Vector3f(0f, 0.125f, 0f);
        };
    }

    /**
     * Rotation about X or Z that brings the chosen face into view. Face 5 has no case of its own
     * and gets the identity rotation of the default branch, as does any value outside 1 to 6.
     */
    @Unique private static Quaternionf LordazaDice$getFaceRotation(int face){
        return switch (face) {
            case 1 -> new Quaternionf().rotationXYZ((float)Math.toRadians(0), (float)Math.toRadians(0), (float)Math.toRadians(-90));
            case 2 -> new Quaternionf().rotationXYZ((float)Math.toRadians(0), (float)Math.toRadians(0), (float)Math.toRadians(180));
            case 3 -> new Quaternionf().rotationXYZ((float)Math.toRadians(90), (float)Math.toRadians(0), (float)Math.toRadians(0));
            case 4 -> new Quaternionf().rotationXYZ((float)Math.toRadians(-90), (float)Math.toRadians(0), (float)Math.toRadians(0));
            case 6 -> new Quaternionf().rotationXYZ((float)Math.toRadians(0), (float)Math.toRadians(0), (float)Math.toRadians(90));
            default -> new Quaternionf().rotationXYZ((float)Math.toRadians(0), (float)Math.toRadians(0), (float)Math.toRadians(0));
        };
    }
    /**
     * Key that links this display to its interaction entity; it is saved and used by
     * EntityMethod.getDiceInteraction for the lookup.
     */
    @Unique private String LordazaDice$Id = null;
    public String LordazaDice$getId(){return this.LordazaDice$Id;}
    public void LordazaDice$setId(String id){this.LordazaDice$Id = id;}
    /**
     * Interaction entity paired by Id. It is cleared when it stops passing method_5805, so the
     * next tick finds or creates another.
     */
    @Unique private class_8150 LordazaDice$Interaction = null;

    /**
     * Moves the display and keeps the paired interaction 0.125 lower, the same offset used when
     * the interaction is looked up or created.
     */
    @Unique private void LordazaDice$setPosition(double x, double y, double z){
        this.method_5814(x, y, z);
        if(this.LordazaDice$Interaction != null){
            this.LordazaDice$Interaction.method_5814(x, y -0.125, z);
        }
    }
    /**
     * A null type is ignored, so a type that is already set is never cleared. Otherwise the head
     * item for the type is placed through method_32318(0).
     */
    public void LordazaDice$setType(String type){
        if(type == null){return;}
        this.LordazaDice$type = type;
        this.method_32318(0).method_32332(Generator.getDiceHead(type));
    }
    public String LordazaDice$getType(){return this.LordazaDice$type;}
    @Shadow protected abstract void method_48849(class_4590 transformation);
    @Shadow public abstract void method_36456(float yRot);

    @Shadow public abstract void method_5814(double x, double y, double z);

    @Shadow protected abstract void method_48853(int transformationDuration);

    @Shadow protected abstract void method_49744(int transformationDelay);

    /**
     * Resetting the idle count lets a dice that had stopped and frozen start moving again.
     */
    public void LordazaDice$setVelocity(class_243 velocity){
        LordazaDice$idleTotalTick = 0;
        this.LordazaDice$velocity = velocity;
    }
    /**
     * Builds a transformation with half scale plus the face's offset and rotation. It interpolates
     * over 3 plus up to 3 ticks, e.g. a random 0.7 gives (int)(3 + 2.1) = 5, and the start delay
     * of 0 makes it begin at once.
     */
    public void LordazaDice$setFace(int face){
        this.LordazaDice$face = face;
        Quaternionf rotation = LordazaDice$getFaceRotation(face);
        Vector3f translate = LordazaDice$getFaceTranslate(face);
        Vector3f scale = new Vector3f(0.5f,0.5f,0.5f);
        this.method_48849(new class_4590(translate, null, scale, rotation));
        this.method_48853((int)(3.0f + (this.field_5974.method_43057()*3)));
        this.method_49744(0);
    }
    public int LordazaDice$getFace(){return this.LordazaDice$face;}
    /**
     * Picks a face from method_43048(6) + 1 and, on a class_3218 level, plays a sound with pitch
     * between 0.4 and 0.8. It returns early while the delay counter is under 3.
     */
    @Unique private void LordazaDice$changeFace(){
        if(this.LordazaDice$changeDelayTick < 3){return;}
        this.LordazaDice$changeDelayTick = 0;
        this.LordazaDice$setFace(field_5974.method_43048(6) +1);
        if(this.method_37908() instanceof class_3218 level){
            level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15197, class_3419.field_15256, 1.0f, (float)(0.4f + (Math.random()*0.4f)));
        }
    }

    /**
     * Runs before the entity's own tick; every dice step below is skipped for displays with no
     * type.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void tickInject(CallbackInfo ci){
        if(this.LordazaDice$type == null){return;}
        if(this.LordazaDice$changeDelayTick < 3){
            this.LordazaDice$changeDelayTick++;
        }

        // Looks for an interaction with the same Id 0.125 below. If none exists, a new 0.25 by
        // 0.25 one is made, tagged with the Id and spawned, so every typed dice ends up with a
        // paired interaction.
        if(this.LordazaDice$Interaction == null){
            final class_243 position = new class_243(this.method_19538().field_1352, this.method_19538().field_1351 - 0.125, this.method_19538().field_1350);
            class_8150 interaction = EntityMethod.getDiceInteraction(this.method_37908(), position, this.LordazaDice$Id);
            if(interaction == null){
                class_8150 newInteraction = new class_8150(class_1299.field_42623, this.method_37908());
                newInteraction.method_33574(position);
                ((InteractionInvoker) newInteraction).setHeightInvoker(0.25F);
                ((InteractionInvoker) newInteraction).setWidthInvoker(0.25F);
                ((IDiceInteraction) newInteraction).LordazaDice$setId(this.LordazaDice$Id);
                this.method_37908().method_8649(newInteraction);
                this.LordazaDice$Interaction = newInteraction;
            }else{
                this.LordazaDice$Interaction = interaction;
            }
        }else {
            // A dead interaction is dropped here and replaced on the following tick.
            if (!this.LordazaDice$Interaction.method_5805()) {
                this.LordazaDice$Interaction = null;
            }
        }

        // If the dice's own block passes method_26212 or is class_2246.field_10164, the dice pops
        // through its interaction, or method_31472 is called when none is linked. Physics is
        // skipped for this tick either way.
        final class_2680 checkBlock = this.method_37908().method_8320(this.method_24515());
        if(checkBlock.method_26212(this.method_37908(), this.method_24515()) || checkBlock.method_26204() == class_2246.field_10164){
            if(this.LordazaDice$Interaction instanceof IDiceInteraction interaction){
                interaction.LordazaDice$tryPopup();
            }else{
                this.method_31472();
            }
            return;
        }

        // Once the dice has rested longer than persistent_total_tick, physics stops on every tick.
        // It pops only when the block below passes method_26215; otherwise it stays frozen until
        // setVelocity resets the count.
        if(this.LordazaDice$idleTotalTick > ModConfigs.persistent_total_tick){
            if(this.method_37908().method_8320(this.method_24515().method_10074()).method_26215()){
                if(this.LordazaDice$Interaction instanceof IDiceInteraction interaction){
                    interaction.LordazaDice$tryPopup();
                } else{
                    this.method_31472();
                }
            }
            return;
        }


        // Gravity: 0.04 is taken off the vertical velocity every tick before the move is tested.
        this.LordazaDice$velocity = this.LordazaDice$velocity.method_1031(0, -0.04, 0);

        class_243 newPos = this.method_19538().method_1019(this.LordazaDice$velocity);
        // Box of half-size 0.125 around the proposed position, the size used for collision.
        class_238 nextBox = new class_238(
            newPos.field_1352 - 0.125, newPos.field_1351 - 0.125, newPos.field_1350 - 0.125,
            newPos.field_1352 + 0.125, newPos.field_1351 + 0.125, newPos.field_1350 + 0.125
        );


        boolean collidedX = false;
        boolean collidedY = false;
        boolean collidedZ = false;

        boolean collided = false;

        double absX = 0;
        double absY = 0;
        double absZ = 0;

        // Visits every block cell the box overlaps, from the floored minimum corner to the floored
        // maximum corner on each axis.
        for(final class_2338 pos : class_2338.method_10094(
                class_3532.method_15357(nextBox.field_1323),
                class_3532.method_15357(nextBox.field_1322),
                class_3532.method_15357(nextBox.field_1321),
                class_3532.method_15357(nextBox.field_1320),
                class_3532.method_15357(nextBox.field_1325),
                class_3532.method_15357(nextBox.field_1324)
        )){
            // Blocks failing method_26215 count as hits, except class_2246.field_10382 and
            // field_10164. Each hit adds the absolute centre-to-centre offset per axis, e.g. a
            // dice centred at (0.5, 1.1, 0.5) over a block at (0, 0, 0) adds 0.6 to absY only.
            if(!this.method_37908().method_8320(pos).method_26215() && this.method_37908().method_8320(pos).method_26204() != class_2246.field_10382 && this.method_37908().method_8320(pos).method_26204() != class_2246.field_10164){
                collided = true;
                final class_243 diceCenter = nextBox.method_1005();
                final class_243 targetVec = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
                final class_243 directionVec = targetVec.method_1020(diceCenter);

                absX += Math.abs(directionVec.field_1352);
                absY += Math.abs(directionVec.field_1351);
                absZ += Math.abs(directionVec.field_1350);
            }
        }

        // The axis with the largest summed offset becomes the bounce axis. Ties go to Y, and X
        // wins over Z only when strictly larger.
        if(absY >= absX && absY >= absZ) {
            collidedY = true;
        } else if (absX > absZ) {
            collidedX = true;
        } else {
            collidedZ = true;
        }

        // Any vertical offset also flags Y, so a side hit while touching the floor bounces on both
        // axes.
        if(absY > 0){collidedY = true;}


        // On a hit the position is left unchanged. Each hit axis reverses at 40 percent of its
        // speed and the others keep 80 percent, e.g. (0.1, -0.3, 0.05) hitting on Y becomes (0.08,
        // 0.12, 0.04).
        if(collided){
            // Reverse velocity (bounce) on the collided axis
            this.LordazaDice$velocity = new class_243(
                    collidedX ? -this.LordazaDice$velocity.field_1352 * 0.4 : this.LordazaDice$velocity.field_1352 * 0.8,
                    collidedY ? -this.LordazaDice$velocity.field_1351 * 0.4 : this.LordazaDice$velocity.field_1351 * 0.8,
                    collidedZ ? -this.LordazaDice$velocity.field_1350 * 0.4 : this.LordazaDice$velocity.field_1350 * 0.8
            );

            // When enabled, a pure Y bounce has a 40 percent chance to flip the X and Z
            // directions, each decided by its own roll below 0.5, so dice scatter instead of
            // bouncing in a line.
            if(ModConfigs.enable_random_bounce && collidedY && (!collidedX && !collidedZ) && this.field_5974.method_43057() < 0.4f){
                this.LordazaDice$velocity = new class_243(
                        this.field_5974.method_43057() < 0.5f ? -this.LordazaDice$velocity.field_1352 : this.LordazaDice$velocity.field_1352,
                        this.LordazaDice$velocity.field_1351,
                        this.field_5974.method_43057() < 0.5f ? -this.LordazaDice$velocity.field_1350 : this.LordazaDice$velocity.field_1350
                );
            }

            // Below 0.0025 the dice stops and, unless persistent_dice is set, counts an idle tick;
            // faster hits roll a new face.
            if(this.LordazaDice$velocity.method_1027() < 0.0025f){
                this.LordazaDice$velocity = class_243.field_1353;
                if(!ModConfigs.persistent_dice) this.LordazaDice$idleTotalTick++;
            }else{
                this.LordazaDice$changeFace();
            }
        }else{
            // Only a free move updates the position, and a dice below y -100 has method_31472
            // called.
            this.LordazaDice$setPosition(newPos.field_1352, newPos.field_1351, newPos.field_1350);
            if(this.method_19538().field_1351 < -100){
                this.method_31472();
            }
        }
    }

    /**
     * Type and Id are written only when set; the face is always written.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void addAdditionalSaveData(class_2487 compound, CallbackInfo ci){
        if(this.LordazaDice$type != null){compound.method_10582("lordaza_dice:type", this.LordazaDice$type);}
        if(this.LordazaDice$Id != null){compound.method_10582("lordaza_dice:id", this.LordazaDice$Id);}
        compound.method_10569("lordaza_dice:face", this.LordazaDice$face);
    }

    /**
     * Restores the fields and reruns setType and setFace so the head item and transformation match
     * the saved dice. Each key is read only if it is present with the expected tag type.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void readAdditionalSaveData(class_2487 compound, CallbackInfo ci){
        if(compound.method_10573("lordaza_dice:type", 8)){this.LordazaDice$type = compound.method_10558("lordaza_dice:type");this.LordazaDice$setType(this.LordazaDice$type);}
        if(compound.method_10573("lordaza_dice:id", 8)){this.LordazaDice$Id = compound.method_10558("lordaza_dice:id");}
        if(compound.method_10573("lordaza_dice:face", 3)){this.LordazaDice$face = compound.method_10550("lordaza_dice:face");this.LordazaDice$setFace(this.LordazaDice$face);}
    }


}
