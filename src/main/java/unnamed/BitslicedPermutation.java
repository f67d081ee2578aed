/*
 * Evaluates one fixed, straight-line boolean circuit over the integer fields of a shared
 * CipherState, rewriting those fields in place with AND, AND-NOT, OR and XOR. The constructor
 * keeps the reference it is given, and apply then reads and overwrites that one object's fields in
 * a single fixed order, so every other holder of the same CipherState sees the results. A field
 * may carry a value in from before the call, serve several times as scratch, and have a result
 * XORed into it that later steps read, so what a field means depends on where in the sequence it
 * is read. Since the operators are bitwise, each bit position of the fields runs its own
 * independent copy of the circuit, and no step can be moved without changing what later steps
 * read.
 */
package unnamed;

/**
 * Keeps no data of its own besides the CipherState reference, so several instances built over the
 * same state all act on the same fields.
 */
final class BitslicedPermutation implements RoundFunction {
	/**
	 * Shared rather than copied: every write made by apply lands directly in the caller's
	 * CipherState and persists between calls, so each call starts from whatever the fields hold at
	 * that moment.
	 */
	private final CipherState state;

	/**
	 * Stores the argument without checking it; with a null argument construction still succeeds,
	 * and the first field access in apply throws NullPointerException.
	 */
	BitslicedPermutation(CipherState cipherState) {
		state = cipherState;
	}

	// Runs one fixed boolean circuit over the shared bitsliced state; the byte arrays are not read or written.
	@Override
	public void apply(byte[] input, byte[] output) {
		// Bits of slice67 survive only where slice34 is 0: with slice67 = 1100 and slice34 = 1010
		// the result is 0100. The old slice67 is read here before any write, so it is an input
		// carried in from before the call, and the next three steps fold slice139, slice105 and
		// slice69 into it in turn.
		state.slice67 = state.slice67 & ~state.slice34;
		state.slice67 = state.slice139 ^ state.slice67;
		state.slice67 = state.slice105 | state.slice67;
		state.slice67 = state.slice69 ^ state.slice67;
		// The chain's result is XORed into slice64, and the new slice64 is then XORed into
		// slice45, so slice45 flips at every bit set in the updated slice64; swapping the two
		// steps would make slice45 see the old slice64 instead.
		state.slice64 = state.slice67 ^ state.slice64;
		state.slice45 = state.slice64 ^ state.slice45;
		// A second chain of the same shape builds slice114 from slice2, slice94, slice34 and
		// slice152, all read here before any of them is reassigned further down.
		state.slice114 = state.slice2 | state.slice114;
		state.slice114 = state.slice94 ^ state.slice114;
		state.slice114 = state.slice114 | state.slice34;
		state.slice114 = state.slice152 ^ state.slice114;
		state.slice96 = state.slice114 ^ state.slice96;
		// Only bit positions where slice10 is 1 keep the XOR from the step above. Where slice10 is
		// 0, slice96 becomes 0, so after slice141 is XORed in, slice43 is flipped there by
		// slice141 alone.
		state.slice96 = state.slice10 & state.slice96;
		state.slice96 = state.slice141 ^ state.slice96;
		state.slice43 = state.slice96 ^ state.slice43;
		// slice116 and slice78 are read here before both are overwritten just below. The net
		// effect is that slice30 is XORed with slice116 and the old slice78, after which slice78
		// takes on a new role as scratch.
		state.slice78 = state.slice116 ^ state.slice78;
		state.slice30 = state.slice78 ^ state.slice30;
		// slice78 is now the AND of the updated slice30 and slice0. The masks that follow combine
		// it with slice62 and slice54 and store the results in fields whose earlier values have
		// already been consumed above.
		state.slice78 = state.slice30 & state.slice0;
		state.slice116 = state.slice62 & ~state.slice78;
		state.slice96 = state.slice62 & state.slice78;
		// slice141 first holds slice62 & slice78 and then becomes slice54 with that product
		// cleared. Per bit, slice62 = 1, slice78 = 1 and slice54 = 1 give 0, while slice62 = 0 and
		// slice54 = 1 give 1.
		state.slice141 = state.slice62 & state.slice78;
		state.slice141 = state.slice54 & ~state.slice141;
		state.slice114 = state.slice54 & state.slice78;
		// slice0 & ~(slice30 & slice0) reduces to slice0 & ~slice30, so slice152 marks the bits
		// where slice0 is set and slice30 is clear.
		state.slice152 = state.slice0 & ~state.slice78;
		// The same expression slice62 & ~slice152 is taken into slice94, slice64, slice67 and
		// finally slice152 itself, and each copy goes its own way later. Rewriting slice152 from
		// its own value works because the right-hand side is fully evaluated before the
		// assignment.
		state.slice94 = state.slice62 & ~state.slice152;
		state.slice64 = state.slice62 & ~state.slice152;
		state.slice64 = state.slice30 ^ state.slice64;
		state.slice67 = state.slice62 & ~state.slice152;
		state.slice67 = state.slice78 ^ state.slice67;
		state.slice67 = state.slice67 | state.slice54;
		state.slice152 = state.slice62 & ~state.slice152;
		// slice139 is built from slice108, slice30, slice38, slice163 and slice6 and is finally
		// XORed with slice69. It then stays untouched until it is folded into slice96 well below,
		// so no step in between may write slice139.
		state.slice69 = state.slice30 | state.slice160;
		state.slice69 = state.slice163 ^ state.slice69;
		state.slice69 = state.slice69 ^ state.slice38;
		state.slice139 = state.slice108 & ~state.slice30;
		state.slice139 = state.slice139 & state.slice38;
		state.slice139 = state.slice163 ^ state.slice139;
		state.slice139 = state.slice139 & ~state.slice6;
		state.slice139 = state.slice69 ^ state.slice139;
		// slice69 is rebuilt from slice160, slice30, slice59 and slice38, and is next read only
		// when it is combined with slice114 much further down.
		state.slice69 = state.slice160 & ~state.slice30;
		state.slice69 = state.slice59 ^ state.slice69;
		state.slice69 = state.slice69 & state.slice38;
		// slice97 and slice62 & ~slice97 never share a set bit, so their XOR equals slice97 |
		// slice62. slice87 therefore ends as slice54 at the bits where slice30, slice0 and slice62
		// are all 0.
		state.slice97 = state.slice30 | state.slice0;
		state.slice87 = state.slice62 & ~state.slice97;
		state.slice87 = state.slice97 ^ state.slice87;
		state.slice87 = state.slice54 & ~state.slice87;
		state.slice111 = state.slice62 & state.slice97;
		state.slice111 = state.slice30 ^ state.slice111;
		// slice114 still holds slice54 & slice78 from above. After slice111 is XORed in, ORing
		// with slice38 sets every bit where slice38 is 1, whatever the XOR produced there.
		state.slice114 = state.slice111 ^ state.slice114;
		state.slice114 = state.slice38 | state.slice114;
		state.slice111 = state.slice54 & state.slice111;
		state.slice162 = state.slice97 | state.slice54;
		state.slice116 = state.slice97 ^ state.slice116;
		state.slice97 = state.slice116 ^ state.slice54;
		// slice18 marks the bits where slice30 is 1 and slice0 is 0, the mirror of slice152 above,
		// and several later terms start from it.
		state.slice18 = state.slice30 & ~state.slice0;
		state.slice152 = state.slice18 ^ state.slice152;
		state.slice152 = state.slice152 & ~state.slice54;
		state.slice152 = state.slice153 ^ state.slice152;
		state.slice130 = state.slice18 ^ state.slice62;
		state.slice111 = state.slice130 ^ state.slice111;
		state.slice130 = state.slice18 & ~state.slice54;
		state.slice130 = state.slice116 ^ state.slice130;
		state.slice130 = state.slice38 | state.slice130;
		state.slice96 = state.slice18 ^ state.slice96;
		state.slice116 = state.slice62 & state.slice18;
		state.slice116 = state.slice78 ^ state.slice116;
		state.slice116 = state.slice54 & ~state.slice116;
		state.slice116 = state.slice96 ^ state.slice116;
		state.slice116 = state.slice116 & ~state.slice38;
		state.slice116 = state.slice97 ^ state.slice116;
		state.slice18 = state.slice62 & state.slice18;
		// slice97 is reused for slice30 ^ slice0 once its OR value has been consumed. slice18 then
		// becomes that XOR combined with slice62 & slice30 & ~slice0.
		state.slice97 = state.slice30 ^ state.slice0;
		state.slice18 = state.slice97 ^ state.slice18;
		state.slice67 = state.slice18 ^ state.slice67;
		state.slice67 = state.slice67 & ~state.slice38;
		state.slice96 = state.slice62 & state.slice97;
		state.slice96 = state.slice78 ^ state.slice96;
		state.slice99 = state.slice62 & ~state.slice97;
		state.slice99 = state.slice78 ^ state.slice99;
		// slice60 ^ (slice60 & ~slice30) leaves slice60 & slice30. With slice60 = 1 and slice30 =
		// 0 the two terms cancel to 0; with both set the result is 1.
		state.slice78 = state.slice60 & ~state.slice30;
		state.slice78 = state.slice60 ^ state.slice78;
		state.slice78 = state.slice78 & state.slice38;
		// The two XORs with slice30 around the AND-NOT act as a per-bit selector. Where slice6 is
		// 1, slice78 comes out equal to slice30; where slice6 is 0, it equals slice60 & slice30 &
		// slice38. slice14 then keeps its bits only where that selection is 0.
		state.slice78 = state.slice30 ^ state.slice78;
		state.slice78 = state.slice78 & ~state.slice6;
		state.slice78 = state.slice30 ^ state.slice78;
		state.slice78 = state.slice14 & ~state.slice78;
		// slice147 holds the same bits slice152 had before it was rewritten. It stays unchanged
		// until the slice96 block overwrites it, so all the reads of it in between see one value.
		state.slice147 = state.slice0 & ~state.slice30;
		state.slice144 = state.slice62 & state.slice147;
		state.slice66 = state.slice54 & ~state.slice144;
		state.slice66 = state.slice64 ^ state.slice66;
		state.slice66 = state.slice38 | state.slice66;
		state.slice66 = state.slice111 ^ state.slice66;
		state.slice144 = state.slice54 & state.slice144;
		state.slice144 = state.slice99 ^ state.slice144;
		state.slice99 = state.slice62 & state.slice147;
		state.slice99 = state.slice97 ^ state.slice99;
		state.slice141 = state.slice99 ^ state.slice141;
		state.slice141 = state.slice38 | state.slice141;
		// slice147 ^ (slice62 & slice147) reduces to slice147 & ~slice62, i.e. the bits where
		// slice0 is set and both slice30 and slice62 are clear.
		state.slice99 = state.slice62 & state.slice147;
		state.slice99 = state.slice147 ^ state.slice99;
		state.slice99 = state.slice54 & state.slice99;
		state.slice99 = state.slice18 ^ state.slice99;
		state.slice130 = state.slice99 ^ state.slice130;
		// slice46 gates one term before the result is XORed into slice121. The same gating by
		// slice46 recurs just before slice9, slice11 and slice61 are updated.
		state.slice130 = state.slice46 & state.slice130;
		state.slice130 = state.slice66 ^ state.slice130;
		state.slice121 = state.slice130 ^ state.slice121;
		// The updated slice121 is read at once by these three steps, so the XOR above must come
		// first. slice161 and slice76 are modified in place, while slice130 is rebuilt from
		// slice121 and slice157.
		state.slice161 = state.slice121 | state.slice161;
		state.slice76 = state.slice76 & ~state.slice121;
		state.slice130 = state.slice121 | state.slice157;
		state.slice66 = state.slice54 & state.slice147;
		state.slice66 = state.slice153 ^ state.slice66;
		state.slice66 = state.slice66 & ~state.slice38;
		state.slice66 = state.slice144 ^ state.slice66;
		state.slice66 = state.slice46 & ~state.slice66;
		state.slice66 = state.slice116 ^ state.slice66;
		state.slice9 = state.slice66 ^ state.slice9;
		// After slice9 is updated, this block combines slice9 with slice134, slice115 and slice89.
		// It XORs its results into slice137, slice151, slice164, slice86 and slice158, whose
		// incoming values are read here as inputs.
		state.slice66 = state.slice9 & state.slice134;
		state.slice116 = state.slice66 & ~state.slice115;
		state.slice144 = state.slice66 & ~state.slice115;
		state.slice137 = state.slice66 ^ state.slice137;
		state.slice66 = state.slice9 & ~state.slice134;
		// slice66 ^ (slice66 & ~slice115) reduces to slice66 & slice115, so slice153 holds slice9
		// & ~slice134 & slice115.
		state.slice153 = state.slice66 & ~state.slice115;
		state.slice153 = state.slice66 ^ state.slice153;
		state.slice99 = state.slice66 ^ state.slice115;
		state.slice18 = state.slice89 & ~state.slice99;
		state.slice97 = state.slice89 & state.slice99;
		state.slice97 = state.slice137 ^ state.slice97;
		state.slice66 = state.slice66 & state.slice89;
		state.slice66 = state.slice153 ^ state.slice66;
		state.slice153 = state.slice134 ^ state.slice9;
		state.slice137 = state.slice153 & ~state.slice89;
		state.slice151 = state.slice153 ^ state.slice151;
		state.slice111 = state.slice89 & state.slice151;
		state.slice64 = state.slice89 & ~state.slice151;
		state.slice64 = state.slice9 ^ state.slice64;
		// (slice134 | slice9) & ~slice9 reduces to slice134 & ~slice9 for slice124, while slice74
		// keeps the OR for later reuse.
		state.slice74 = state.slice134 | state.slice9;
		state.slice124 = state.slice74 & ~state.slice9;
		state.slice143 = state.slice89 | state.slice124;
		state.slice143 = state.slice99 ^ state.slice143;
		state.slice164 = state.slice124 ^ state.slice164;
		state.slice124 = state.slice164 & state.slice89;
		state.slice124 = state.slice9 ^ state.slice124;
		state.slice164 = state.slice164 & state.slice89;
		state.slice116 = state.slice74 ^ state.slice116;
		state.slice164 = state.slice116 ^ state.slice164;
		state.slice86 = state.slice74 ^ state.slice86;
		state.slice86 = state.slice86 & ~state.slice89;
		state.slice116 = state.slice9 & ~state.slice115;
		state.slice116 = state.slice134 ^ state.slice116;
		state.slice116 = state.slice116 & ~state.slice89;
		state.slice116 = state.slice151 ^ state.slice116;
		// slice151 gets slice134 & ~slice9 again, because slice124 was rewritten in between and no
		// longer holds it; the old slice151 was already folded in above.
		state.slice151 = state.slice134 & ~state.slice9;
		state.slice144 = state.slice151 ^ state.slice144;
		state.slice18 = state.slice144 ^ state.slice18;
		state.slice144 = state.slice151 & ~state.slice115;
		state.slice144 = state.slice74 ^ state.slice144;
		state.slice111 = state.slice144 ^ state.slice111;
		state.slice137 = state.slice144 ^ state.slice137;
		state.slice151 = state.slice151 & ~state.slice115;
		state.slice151 = state.slice9 ^ state.slice151;
		state.slice158 = state.slice151 ^ state.slice158;
		state.slice151 = state.slice9 ^ state.slice115;
		state.slice151 = state.slice89 | state.slice151;
		state.slice151 = state.slice153 ^ state.slice151;
		// slice94 still holds slice62 & ~slice152 from the start of the method. Here it is XORed
		// with slice147, masked by slice54 and merged into slice67.
		state.slice94 = state.slice147 ^ state.slice94;
		state.slice94 = state.slice54 & state.slice94;
		state.slice94 = state.slice96 ^ state.slice94;
		state.slice67 = state.slice94 ^ state.slice67;
		// Per bit, this picks the incoming slice126 where slice38 is 1 and slice30 where slice38
		// is 0. For slice38 = 1 the AND-NOT clears the difference and the final XOR returns
		// slice126; for slice38 = 0 the two XORs with slice126 cancel. slice6 then forces a 1
		// wherever it is set.
		state.slice94 = state.slice126 ^ state.slice30;
		state.slice94 = state.slice94 & ~state.slice38;
		state.slice94 = state.slice126 ^ state.slice94;
		state.slice94 = state.slice6 | state.slice94;
		// slice126 is overwritten only after its old value has been read just above. From here it
		// holds slice60 & ~slice30 for the next few steps.
		state.slice126 = state.slice60 & ~state.slice30;
		state.slice65 = state.slice126 ^ state.slice65;
		state.slice65 = state.slice6 | state.slice65;
		state.slice96 = state.slice126 & state.slice38;
		state.slice96 = state.slice163 ^ state.slice96;
		state.slice96 = state.slice6 | state.slice96;
		state.slice96 = state.slice126 ^ state.slice96;
		state.slice96 = state.slice14 & state.slice96;
		// The slice139 kept from the early chain is consumed here. The XOR with slice33 then
		// completes slice96, which drives the long run of masks that follows.
		state.slice96 = state.slice139 ^ state.slice96;
		state.slice96 = state.slice96 ^ state.slice33;
		// slice164 and slice158 from the slice9 block are now combined with slice96, so the slice9
		// block has to finish before this point.
		state.slice164 = state.slice164 & ~state.slice96;
		state.slice164 = state.slice137 ^ state.slice164;
		// From slice96 and slice41 the block forms slice96 & ~slice41, slice41 | slice96, slice96
		// & slice41 and slice41 ^ slice96, and mixes each of them with slice57 and slice3.
		state.slice137 = state.slice96 & ~state.slice41;
		state.slice139 = state.slice57 & state.slice137;
		state.slice137 = state.slice137 ^ state.slice57;
		state.slice13 = state.slice137 ^ state.slice13;
		state.slice158 = state.slice158 | state.slice96;
		state.slice137 = state.slice41 | state.slice96;
		// slice96 and slice57 & ~(slice41 | slice96) are disjoint, so the XOR acts as an OR;
		// slice3 then keeps the result only where slice3 itself is set.
		state.slice126 = state.slice57 & ~state.slice137;
		state.slice126 = state.slice96 ^ state.slice126;
		state.slice126 = state.slice126 & state.slice3;
		state.slice163 = state.slice57 & state.slice137;
		state.slice147 = state.slice57 & ~state.slice137;
		state.slice153 = state.slice3 & ~state.slice147;
		state.slice153 = state.slice128 ^ state.slice153;
		// slice137 & ~slice96, with slice137 = slice41 | slice96, reduces to slice41 & ~slice96.
		state.slice128 = state.slice137 & ~state.slice96;
		state.slice144 = state.slice137 ^ state.slice57;
		state.slice74 = state.slice3 | state.slice144;
		state.slice131 = state.slice137 ^ state.slice131;
		state.slice126 = state.slice131 ^ state.slice126;
		state.slice131 = state.slice96 & state.slice41;
		state.slice99 = state.slice3 | state.slice131;
		state.slice100 = state.slice131 ^ state.slice57;
		state.slice100 = state.slice100 ^ state.slice3;
		// slice96 & ~(slice96 & slice41) reduces to slice96 & ~slice41, the same bits slice137
		// first held in this block.
		state.slice138 = state.slice96 & ~state.slice131;
		state.slice139 = state.slice138 ^ state.slice139;
		state.slice72 = state.slice138 ^ state.slice72;
		state.slice72 = state.slice3 | state.slice72;
		state.slice72 = state.slice57 ^ state.slice72;
		state.slice150 = state.slice138 ^ state.slice150;
		state.slice138 = state.slice3 & ~state.slice150;
		state.slice106 = state.slice41 ^ state.slice96;
		state.slice163 = state.slice106 ^ state.slice163;
		state.slice163 = state.slice3 | state.slice163;
		state.slice155 = state.slice57 & state.slice106;
		state.slice155 = state.slice131 ^ state.slice155;
		state.slice155 = state.slice155 & ~state.slice3;
		state.slice155 = state.slice150 ^ state.slice155;
		state.slice150 = state.slice57 & state.slice106;
		state.slice150 = state.slice128 ^ state.slice150;
		state.slice150 = state.slice3 & ~state.slice150;
		state.slice106 = state.slice57 & ~state.slice106;
		state.slice106 = state.slice137 ^ state.slice106;
		state.slice106 = state.slice3 | state.slice106;
		state.slice106 = state.slice147 ^ state.slice106;
		// slice79 is flipped by slice96, and the result is XORed into both slice163 and slice127,
		// so those two fields change by the same amount.
		state.slice79 = state.slice96 ^ state.slice79;
		state.slice163 = state.slice79 ^ state.slice163;
		state.slice127 = state.slice79 ^ state.slice127;
		// slice124 from the slice9 block is combined with slice96 here and again later with
		// slice63, so it must stay untouched in between.
		state.slice124 = state.slice96 | state.slice124;
		state.slice124 = state.slice66 ^ state.slice124;
		state.slice66 = state.slice3 & ~state.slice96;
		state.slice66 = state.slice139 ^ state.slice66;
		state.slice18 = state.slice18 & ~state.slice96;
		state.slice18 = state.slice97 ^ state.slice18;
		state.slice64 = state.slice64 & ~state.slice96;
		state.slice64 = state.slice151 ^ state.slice64;
		state.slice151 = state.slice57 & ~state.slice96;
		state.slice151 = state.slice96 ^ state.slice151;
		state.slice150 = state.slice151 ^ state.slice150;
		state.slice151 = state.slice3 | state.slice151;
		state.slice111 = state.slice111 & ~state.slice96;
		state.slice111 = state.slice116 ^ state.slice111;
		state.slice86 = state.slice96 | state.slice86;
		state.slice86 = state.slice143 ^ state.slice86;
		// The first slice143 is XORed into slice71 and kept, masked by slice38, in slice59.
		// slice143 is then rebuilt from slice108 and slice160 and XORed into slice59 as well, so
		// slice59 ends up holding both versions.
		state.slice143 = state.slice75 & ~state.slice30;
		state.slice143 = state.slice59 ^ state.slice143;
		state.slice59 = state.slice143 & state.slice38;
		state.slice71 = state.slice143 ^ state.slice71;
		state.slice143 = state.slice108 & ~state.slice30;
		state.slice143 = state.slice160 ^ state.slice143;
		state.slice59 = state.slice143 ^ state.slice59;
		state.slice59 = state.slice6 | state.slice59;
		state.slice75 = state.slice75 & ~state.slice30;
		state.slice75 = state.slice108 ^ state.slice75;
		state.slice75 = state.slice75 & state.slice38;
		// slice160 is reused for slice30 ^ slice62 after its earlier reads as an input, and both
		// slice162 and slice87 from the top of the method absorb it.
		state.slice160 = state.slice30 ^ state.slice62;
		state.slice162 = state.slice160 ^ state.slice162;
		state.slice141 = state.slice162 ^ state.slice141;
		state.slice87 = state.slice160 ^ state.slice87;
		state.slice114 = state.slice87 ^ state.slice114;
		// Where slice46 is 0, slice114 becomes 0 and slice11 is flipped by slice67 alone. Where
		// slice46 is 1, the inverted XOR of slice87 and slice114 is added as well.
		state.slice114 = state.slice46 & ~state.slice114;
		state.slice114 = state.slice67 ^ state.slice114;
		state.slice11 = state.slice114 ^ state.slice11;
		// slice30 | slice60 is taken into slice114 and then into slice75. Neither input changes
		// until much later, so both copies hold the same bits.
		state.slice114 = state.slice30 | state.slice60;
		state.slice114 = state.slice92 ^ state.slice114;
		state.slice69 = state.slice114 ^ state.slice69;
		state.slice75 = state.slice114 ^ state.slice75;
		state.slice59 = state.slice75 ^ state.slice59;
		state.slice75 = state.slice30 | state.slice60;
		state.slice75 = state.slice22 ^ state.slice75;
		state.slice75 = state.slice75 & ~state.slice38;
		state.slice75 = state.slice6 | state.slice75;
		state.slice75 = state.slice69 ^ state.slice75;
		state.slice75 = state.slice14 & ~state.slice75;
		state.slice69 = state.slice30 | state.slice108;
		state.slice69 = state.slice38 & state.slice69;
		state.slice69 = state.slice143 ^ state.slice69;
		state.slice94 = state.slice69 ^ state.slice94;
		state.slice78 = state.slice94 ^ state.slice78;
		// slice29 is updated and at once XORed with slice45 into slice78. slice45 still holds the
		// value set at the very top, so the method's first chain feeds this one.
		state.slice29 = state.slice78 ^ state.slice29;
		state.slice78 = state.slice45 ^ state.slice29;
		state.slice95 = state.slice29 | state.slice95;
		state.slice95 = state.slice73 ^ state.slice95;
		// slice73 and slice95 split one value by slice121. slice73 keeps its bits where slice121
		// is 0, and slice95 keeps slice121's bits where that value is 0, so the two never share a
		// set bit. The same split recurs with slice85 and slice145.
		state.slice73 = state.slice95 & ~state.slice121;
		state.slice95 = state.slice121 & ~state.slice95;
		state.slice113 = state.slice113 & ~state.slice29;
		state.slice113 = state.slice110 ^ state.slice113;
		state.slice73 = state.slice113 ^ state.slice73;
		// slice34 changes only here, so every earlier read of slice34 in this call saw the value
		// it had when apply was entered.
		state.slice34 = state.slice73 ^ state.slice34;
		state.slice95 = state.slice113 ^ state.slice95;
		state.slice149 = state.slice95 ^ state.slice149;
		state.slice145 = state.slice145 & ~state.slice29;
		state.slice145 = state.slice85 ^ state.slice145;
		state.slice85 = state.slice145 & ~state.slice121;
		state.slice145 = state.slice121 & ~state.slice145;
		// slice95, slice110, slice94, slice143 and slice145 are per-bit combinations of slice45
		// and slice29. For example, slice29 & ~(slice45 & slice29) reduces to slice29 & ~slice45,
		// and (slice29 | slice45) & ~slice29 reduces to slice45 & ~slice29, the same bits as
		// slice95.
		state.slice95 = state.slice45 & ~state.slice29;
		// slice113 and slice73 receive the same value, and each is later extended with different
		// terms once slice53 is available.
		state.slice113 = state.slice95 & ~state.slice37;
		state.slice73 = state.slice95 & ~state.slice37;
		state.slice110 = state.slice45 & state.slice29;
		state.slice94 = state.slice29 & ~state.slice110;
		state.slice69 = state.slice37 | state.slice94;
		state.slice143 = state.slice29 | state.slice45;
		state.slice143 = state.slice143 & ~state.slice29;
		state.slice107 = state.slice29 | state.slice107;
		state.slice107 = state.slice120 ^ state.slice107;
		state.slice85 = state.slice107 ^ state.slice85;
		state.slice62 = state.slice85 ^ state.slice62;
		state.slice145 = state.slice107 ^ state.slice145;
		state.slice52 = state.slice145 ^ state.slice52;
		state.slice145 = state.slice29 & ~state.slice45;
		state.slice122 = state.slice30 ^ state.slice122;
		state.slice68 = state.slice122 ^ state.slice68;
		state.slice68 = state.slice68 & ~state.slice38;
		state.slice68 = state.slice152 ^ state.slice68;
		state.slice68 = state.slice46 & state.slice68;
		state.slice68 = state.slice141 ^ state.slice68;
		// slice61 is updated and then combined with slice15, slice23, slice31 and slice7, with
		// slice39 gating the final terms that update slice136, slice122, slice50, slice54 and
		// slice32.
		state.slice61 = state.slice68 ^ state.slice61;
		state.slice68 = state.slice31 | state.slice61;
		state.slice141 = state.slice15 & ~state.slice61;
		state.slice152 = state.slice15 & ~state.slice61;
		state.slice122 = state.slice15 & state.slice61;
		state.slice122 = state.slice31 & ~state.slice122;
		state.slice133 = state.slice61 ^ state.slice133;
		// slice61 & ~(slice61 & ~slice23) reduces to slice61 & slice23 for slice120; slice67 below
		// computes the same bits directly.
		state.slice107 = state.slice61 & ~state.slice23;
		state.slice85 = state.slice15 & state.slice107;
		state.slice120 = state.slice61 & ~state.slice107;
		state.slice114 = state.slice31 & ~state.slice120;
		state.slice92 = state.slice15 & ~state.slice107;
		state.slice92 = state.slice107 ^ state.slice92;
		state.slice67 = state.slice61 & state.slice23;
		state.slice87 = state.slice67 ^ state.slice15;
		state.slice68 = state.slice87 ^ state.slice68;
		state.slice87 = state.slice87 & state.slice31;
		state.slice160 = state.slice15 & state.slice61;
		state.slice162 = state.slice15 & ~state.slice61;
		state.slice162 = state.slice162 & state.slice31;
		state.slice162 = state.slice140 ^ state.slice162;
		state.slice162 = state.slice7 & ~state.slice162;
		state.slice140 = state.slice15 & ~state.slice61;
		state.slice140 = state.slice107 ^ state.slice140;
		state.slice107 = state.slice15 & state.slice61;
		state.slice107 = state.slice67 ^ state.slice107;
		state.slice116 = state.slice107 & state.slice31;
		// slice107 ^ (slice107 & ~slice31) leaves slice107 & slice31, the value already in
		// slice116; slice7 and slice39 then gate it.
		state.slice97 = state.slice107 & ~state.slice31;
		state.slice97 = state.slice107 ^ state.slice97;
		state.slice97 = state.slice7 & state.slice97;
		state.slice97 = state.slice39 | state.slice97;
		state.slice107 = state.slice15 & state.slice61;
		state.slice139 = state.slice15 & ~state.slice61;
		state.slice139 = state.slice67 ^ state.slice139;
		state.slice139 = state.slice139 & state.slice31;
		state.slice139 = state.slice133 ^ state.slice139;
		state.slice139 = state.slice7 & state.slice139;
		state.slice133 = state.slice23 ^ state.slice61;
		state.slice107 = state.slice133 ^ state.slice107;
		state.slice107 = state.slice107 & ~state.slice31;
		state.slice107 = state.slice140 ^ state.slice107;
		state.slice67 = state.slice15 & ~state.slice133;
		state.slice67 = state.slice67 & state.slice31;
		state.slice141 = state.slice133 ^ state.slice141;
		state.slice116 = state.slice141 ^ state.slice116;
		state.slice116 = state.slice7 & state.slice116;
		state.slice116 = state.slice68 ^ state.slice116;
		state.slice87 = state.slice133 ^ state.slice87;
		state.slice136 = state.slice87 ^ state.slice136;
		state.slice87 = state.slice61 & ~state.slice110;
		// slice133 is slice23 & ~slice61, so when slice61 is ORed into it further down, the result
		// is slice23 | slice61.
		state.slice133 = state.slice23 & ~state.slice61;
		state.slice68 = state.slice31 & ~state.slice133;
		state.slice68 = state.slice140 ^ state.slice68;
		state.slice68 = state.slice7 & state.slice68;
		state.slice152 = state.slice133 ^ state.slice152;
		state.slice140 = state.slice31 & ~state.slice152;
		state.slice140 = state.slice120 ^ state.slice140;
		state.slice68 = state.slice140 ^ state.slice68;
		state.slice68 = state.slice68 & ~state.slice39;
		state.slice68 = state.slice116 ^ state.slice68;
		state.slice50 = state.slice68 ^ state.slice50;
		state.slice152 = state.slice31 & ~state.slice152;
		state.slice152 = state.slice92 ^ state.slice152;
		state.slice162 = state.slice152 ^ state.slice162;
		state.slice152 = state.slice133 | state.slice61;
		state.slice160 = state.slice152 ^ state.slice160;
		state.slice122 = state.slice160 ^ state.slice122;
		state.slice122 = state.slice7 & state.slice122;
		state.slice122 = state.slice114 ^ state.slice122;
		state.slice122 = state.slice122 | state.slice39;
		state.slice122 = state.slice136 ^ state.slice122;
		// Where slice39 is 1, the OR above forces a 1, so slice122 there becomes 1 XOR slice136
		// XOR slice28; elsewhere the gated slice7 term also contributes.
		state.slice122 = state.slice122 ^ state.slice28;
		state.slice85 = state.slice152 ^ state.slice85;
		state.slice67 = state.slice85 ^ state.slice67;
		state.slice139 = state.slice67 ^ state.slice139;
		state.slice139 = state.slice139 & ~state.slice39;
		state.slice139 = state.slice162 ^ state.slice139;
		state.slice54 = state.slice139 ^ state.slice54;
		state.slice139 = state.slice15 & state.slice133;
		state.slice139 = state.slice133 ^ state.slice139;
		state.slice139 = state.slice7 & ~state.slice139;
		state.slice139 = state.slice107 ^ state.slice139;
		state.slice97 = state.slice139 ^ state.slice97;
		state.slice32 = state.slice97 ^ state.slice32;
		// slice108 is rewritten only after its reads in the early slice139, slice143 and slice69
		// chains. From here it holds a new chain that ends in slice55.
		state.slice108 = state.slice108 & ~state.slice30;
		state.slice108 = state.slice60 ^ state.slice108;
		state.slice108 = state.slice108 & state.slice38;
		state.slice108 = state.slice6 | state.slice108;
		state.slice108 = state.slice71 ^ state.slice108;
		state.slice75 = state.slice108 ^ state.slice75;
		state.slice55 = state.slice75 ^ state.slice55;
		// The updated slice55 immediately clears bits of slice48 and rebuilds slice91 as slice55
		// with the incoming slice91's bits cleared, so slice48 and slice91 enter here as inputs.
		state.slice48 = state.slice48 & ~state.slice55;
		state.slice91 = state.slice55 & ~state.slice91;
		state.slice75 = state.slice30 | state.slice60;
		state.slice75 = state.slice38 & ~state.slice75;
		state.slice65 = state.slice75 ^ state.slice65;
		state.slice65 = state.slice14 & state.slice65;
		state.slice65 = state.slice59 ^ state.slice65;
		// slice51 is updated and XORed into slice142. The block below sorts each bit by slice51
		// and slice5 and mixes in slice27 and slice121.
		state.slice51 = state.slice65 ^ state.slice51;
		state.slice142 = state.slice51 ^ state.slice142;
		state.slice65 = state.slice5 | state.slice51;
		state.slice59 = state.slice27 | state.slice65;
		state.slice59 = state.slice121 | state.slice59;
		state.slice65 = state.slice27 | state.slice65;
		state.slice75 = state.slice51 & ~state.slice5;
		state.slice108 = state.slice75 & ~state.slice27;
		state.slice71 = state.slice75 & ~state.slice121;
		state.slice97 = state.slice75 ^ state.slice27;
		state.slice97 = state.slice97 ^ state.slice121;
		// slice51 & ~(slice51 & ~slice5) reduces to slice51 & slice5, the same bits slice162 gets
		// directly further down.
		state.slice139 = state.slice51 & ~state.slice75;
		state.slice107 = state.slice121 | state.slice139;
		state.slice107 = state.slice51 ^ state.slice107;
		state.slice133 = state.slice139 ^ state.slice27;
		state.slice133 = state.slice133 & ~state.slice121;
		state.slice133 = state.slice157 ^ state.slice133;
		state.slice65 = state.slice139 ^ state.slice65;
		state.slice65 = state.slice65 & ~state.slice121;
		state.slice65 = state.slice51 ^ state.slice65;
		state.slice139 = state.slice75 & ~state.slice27;
		state.slice157 = state.slice27 | state.slice75;
		state.slice76 = state.slice157 ^ state.slice76;
		state.slice157 = state.slice51 & ~state.slice27;
		state.slice162 = state.slice51 & state.slice5;
		state.slice67 = state.slice5 ^ state.slice51;
		state.slice85 = state.slice67 & ~state.slice27;
		state.slice85 = state.slice162 ^ state.slice85;
		state.slice161 = state.slice85 ^ state.slice161;
		state.slice85 = state.slice67 & ~state.slice27;
		state.slice85 = state.slice75 ^ state.slice85;
		state.slice157 = state.slice67 ^ state.slice157;
		state.slice157 = state.slice121 | state.slice157;
		// slice75 now holds slice5 & ~slice51, the other half of its earlier value. So slice162,
		// built from it OR slice51, equals slice5 | slice51.
		state.slice75 = state.slice5 & ~state.slice51;
		state.slice162 = state.slice27 | state.slice75;
		state.slice162 = state.slice67 ^ state.slice162;
		state.slice157 = state.slice162 ^ state.slice157;
		state.slice162 = state.slice27 | state.slice75;
		state.slice162 = state.slice5 ^ state.slice162;
		state.slice152 = state.slice121 | state.slice162;
		state.slice71 = state.slice162 ^ state.slice71;
		state.slice162 = state.slice75 | state.slice51;
		// slice162 & ~slice27 is computed three times into slice136, and each copy is XORed into a
		// different field before slice136 is overwritten again.
		state.slice136 = state.slice162 & ~state.slice27;
		state.slice130 = state.slice136 ^ state.slice130;
		state.slice59 = state.slice136 ^ state.slice59;
		state.slice136 = state.slice162 & ~state.slice27;
		state.slice136 = state.slice51 ^ state.slice136;
		state.slice152 = state.slice136 ^ state.slice152;
		state.slice136 = state.slice162 & ~state.slice27;
		state.slice136 = state.slice67 ^ state.slice136;
		state.slice136 = state.slice121 | state.slice136;
		state.slice139 = state.slice162 ^ state.slice139;
		state.slice136 = state.slice139 ^ state.slice136;
		state.slice139 = state.slice75 & ~state.slice27;
		state.slice139 = state.slice67 ^ state.slice139;
		state.slice139 = state.slice121 | state.slice139;
		state.slice139 = state.slice142 ^ state.slice139;
		state.slice108 = state.slice75 ^ state.slice108;
		state.slice108 = state.slice108 ^ state.slice121;
		// A new chain starts from slice17, slice1, slice25 and slice33, read here for the first
		// time in the call, and ends by XORing its result into slice12.
		state.slice1 = state.slice17 & ~state.slice1;
		state.slice25 = state.slice1 & ~state.slice25;
		state.slice25 = state.slice33 & ~state.slice25;
		state.slice80 = state.slice25 ^ state.slice80;
		state.slice80 = state.slice80 | state.slice63;
		state.slice80 = state.slice103 ^ state.slice80;
		state.slice12 = state.slice80 ^ state.slice12;
		// The new slice12 is combined with slice4, slice101, slice36, slice112, slice146, slice20
		// and slice98, with slice28 and slice58 gating the terms that finally update slice63 and
		// slice49.
		state.slice80 = state.slice12 & ~state.slice101;
		state.slice80 = state.slice80 & ~state.slice36;
		state.slice103 = state.slice12 & state.slice4;
		state.slice103 = state.slice20 ^ state.slice103;
		state.slice25 = state.slice4 ^ state.slice12;
		state.slice33 = state.slice12 & ~state.slice112;
		state.slice33 = state.slice112 ^ state.slice33;
		state.slice33 = state.slice33 | state.slice36;
		state.slice1 = state.slice12 & state.slice4;
		state.slice1 = state.slice70 ^ state.slice1;
		state.slice70 = state.slice12 & ~state.slice146;
		state.slice70 = state.slice112 ^ state.slice70;
		state.slice17 = state.slice70 | state.slice36;
		state.slice17 = state.slice25 ^ state.slice17;
		state.slice70 = state.slice70 | state.slice36;
		state.slice70 = state.slice1 ^ state.slice70;
		state.slice70 = state.slice28 | state.slice70;
		state.slice1 = state.slice12 & ~state.slice20;
		state.slice1 = state.slice98 ^ state.slice1;
		state.slice33 = state.slice1 ^ state.slice33;
		state.slice104 = state.slice12 & state.slice104;
		state.slice104 = state.slice36 | state.slice104;
		state.slice1 = state.slice12 & ~state.slice4;
		state.slice1 = state.slice146 ^ state.slice1;
		state.slice104 = state.slice1 ^ state.slice104;
		state.slice70 = state.slice104 ^ state.slice70;
		state.slice129 = state.slice12 & ~state.slice129;
		state.slice129 = state.slice101 ^ state.slice129;
		state.slice80 = state.slice129 ^ state.slice80;
		state.slice129 = state.slice12 & ~state.slice146;
		state.slice129 = state.slice129 & ~state.slice36;
		state.slice129 = state.slice103 ^ state.slice129;
		state.slice129 = state.slice129 & ~state.slice28;
		state.slice129 = state.slice17 ^ state.slice129;
		// slice146 is overwritten only after three earlier reads in this block; moving this pair
		// up would change what slice70, slice1 and slice129 are built from.
		state.slice146 = state.slice12 & state.slice146;
		state.slice146 = state.slice112 ^ state.slice146;
		state.slice77 = state.slice146 ^ state.slice77;
		state.slice77 = state.slice28 | state.slice77;
		state.slice77 = state.slice33 ^ state.slice77;
		state.slice33 = state.slice58 & ~state.slice77;
		state.slice33 = state.slice70 ^ state.slice33;
		state.slice63 = state.slice33 ^ state.slice63;
		// slice31 & ~(slice31 & ~slice63) reduces to slice31 & slice63, so slice33 and slice101
		// split slice31 by slice63.
		state.slice33 = state.slice31 & ~state.slice63;
		state.slice112 = state.slice39 & ~state.slice33;
		state.slice17 = state.slice33 ^ state.slice39;
		state.slice17 = state.slice17 & ~state.slice55;
		state.slice103 = state.slice39 & state.slice33;
		state.slice103 = state.slice103 & ~state.slice55;
		state.slice103 = state.slice33 ^ state.slice103;
		state.slice101 = state.slice31 & ~state.slice33;
		state.slice104 = state.slice39 & ~state.slice101;
		state.slice104 = state.slice101 ^ state.slice104;
		state.slice101 = state.slice39 & ~state.slice101;
		state.slice101 = state.slice55 | state.slice101;
		state.slice1 = state.slice39 & ~state.slice33;
		// slice98 holds the XOR of slice63 and slice31 and is read several times before being
		// replaced by terms built from slice63 & slice31.
		state.slice98 = state.slice63 ^ state.slice31;
		state.slice25 = state.slice39 & state.slice98;
		state.slice25 = state.slice33 ^ state.slice25;
		state.slice142 = state.slice39 & state.slice98;
		state.slice67 = state.slice98 ^ state.slice39;
		state.slice67 = state.slice67 & ~state.slice55;
		state.slice112 = state.slice98 ^ state.slice112;
		state.slice101 = state.slice112 ^ state.slice101;
		state.slice98 = state.slice39 & ~state.slice98;
		state.slice98 = state.slice33 ^ state.slice98;
		state.slice48 = state.slice98 ^ state.slice48;
		state.slice48 = state.slice47 & ~state.slice48;
		state.slice98 = state.slice63 & state.slice31;
		state.slice98 = state.slice39 & state.slice98;
		state.slice98 = state.slice31 ^ state.slice98;
		state.slice98 = state.slice55 | state.slice98;
		state.slice33 = state.slice39 & ~state.slice63;
		state.slice98 = state.slice33 ^ state.slice98;
		// slice124, slice164, slice86 and slice111, built around the slice9 update, are finally
		// consumed here together with slice63 to update slice12, slice30 and slice26.
		state.slice124 = state.slice63 & ~state.slice124;
		state.slice124 = state.slice64 ^ state.slice124;
		state.slice12 = state.slice124 ^ state.slice12;
		state.slice164 = state.slice164 & ~state.slice63;
		state.slice164 = state.slice86 ^ state.slice164;
		// slice30 is rewritten here for the second time in the call. Earlier steps saw the value
		// from its first update, while the slice60, slice22 and slice14 steps below read this one.
		state.slice30 = state.slice164 ^ state.slice30;
		state.slice164 = state.slice63 | state.slice31;
		state.slice118 = state.slice164 ^ state.slice118;
		state.slice124 = state.slice55 & ~state.slice118;
		state.slice124 = state.slice104 ^ state.slice124;
		state.slice124 = state.slice47 & ~state.slice124;
		state.slice118 = state.slice55 | state.slice118;
		state.slice64 = state.slice55 & ~state.slice164;
		state.slice64 = state.slice112 ^ state.slice64;
		state.slice64 = state.slice47 & state.slice64;
		state.slice112 = state.slice39 & state.slice63;
		state.slice111 = state.slice63 & ~state.slice111;
		state.slice111 = state.slice86 ^ state.slice111;
		state.slice26 = state.slice111 ^ state.slice26;
		state.slice111 = state.slice50 & state.slice26;
		// From slice34 and slice26 the code forms their XOR, AND and both AND-NOT halves. slice26
		// | (slice34 & ~slice26) equals slice26 | slice34, so slice114 and slice92 end up with the
		// same bits.
		state.slice86 = state.slice34 ^ state.slice26;
		state.slice33 = state.slice34 & state.slice26;
		state.slice162 = state.slice34 & ~state.slice26;
		state.slice114 = state.slice26 | state.slice162;
		state.slice160 = state.slice26 & ~state.slice34;
		state.slice92 = state.slice26 | state.slice34;
		state.slice68 = state.slice39 & ~state.slice63;
		state.slice68 = state.slice63 ^ state.slice68;
		state.slice116 = state.slice68 & ~state.slice55;
		// slice158, last changed by the OR with slice96, is combined with slice63 and slice18 and
		// XORed into slice40.
		state.slice158 = state.slice63 & state.slice158;
		state.slice158 = state.slice18 ^ state.slice158;
		state.slice40 = state.slice158 ^ state.slice40;
		state.slice123 = state.slice63 ^ state.slice123;
		state.slice91 = state.slice123 ^ state.slice91;
		state.slice67 = state.slice123 ^ state.slice67;
		state.slice67 = state.slice47 & state.slice67;
		state.slice67 = state.slice91 ^ state.slice67;
		state.slice91 = state.slice63 & ~state.slice31;
		state.slice142 = state.slice91 ^ state.slice142;
		state.slice17 = state.slice142 ^ state.slice17;
		state.slice48 = state.slice17 ^ state.slice48;
		state.slice125 = state.slice91 ^ state.slice125;
		state.slice125 = state.slice125 & ~state.slice55;
		state.slice125 = state.slice25 ^ state.slice125;
		state.slice125 = state.slice47 & state.slice125;
		state.slice125 = state.slice103 ^ state.slice125;
		// ORing with slice89 forces a 1 before the XOR with slice112, so where slice89 is 1,
		// slice8 is flipped by the inverse of slice112.
		state.slice125 = state.slice89 | state.slice125;
		state.slice112 = state.slice91 ^ state.slice112;
		state.slice112 = state.slice47 & ~state.slice112;
		state.slice112 = state.slice101 ^ state.slice112;
		state.slice125 = state.slice112 ^ state.slice125;
		state.slice8 = state.slice125 ^ state.slice8;
		state.slice125 = state.slice39 & state.slice91;
		state.slice125 = state.slice91 ^ state.slice125;
		state.slice125 = state.slice125 & ~state.slice55;
		state.slice125 = state.slice164 ^ state.slice125;
		state.slice124 = state.slice125 ^ state.slice124;
		state.slice124 = state.slice124 & ~state.slice89;
		state.slice124 = state.slice48 ^ state.slice124;
		state.slice124 = state.slice124 ^ state.slice58;
		state.slice1 = state.slice91 ^ state.slice1;
		state.slice116 = state.slice1 ^ state.slice116;
		state.slice64 = state.slice116 ^ state.slice64;
		state.slice91 = state.slice31 | state.slice91;
		state.slice116 = state.slice91 ^ state.slice39;
		state.slice116 = state.slice116 & ~state.slice55;
		state.slice116 = state.slice68 ^ state.slice116;
		state.slice116 = state.slice47 & ~state.slice116;
		state.slice116 = state.slice98 ^ state.slice116;
		state.slice116 = state.slice89 | state.slice116;
		state.slice116 = state.slice67 ^ state.slice116;
		// slice60 is updated. After that, (slice30 | slice60) ^ slice60 reduces to slice30 &
		// ~slice60, and slice67, slice68 and slice48 each start as slice60 & ~slice30.
		state.slice60 = state.slice116 ^ state.slice60;
		state.slice116 = state.slice30 | state.slice60;
		state.slice116 = state.slice60 ^ state.slice116;
		state.slice67 = state.slice60 & ~state.slice30;
		state.slice98 = state.slice60 & ~state.slice122;
		state.slice68 = state.slice60 & ~state.slice30;
		state.slice1 = state.slice30 | state.slice60;
		state.slice48 = state.slice60 & ~state.slice30;
		state.slice91 = state.slice39 & state.slice91;
		state.slice91 = state.slice164 ^ state.slice91;
		state.slice118 = state.slice91 ^ state.slice118;
		state.slice118 = state.slice47 & state.slice118;
		state.slice91 = state.slice55 | state.slice91;
		state.slice91 = state.slice104 ^ state.slice91;
		state.slice118 = state.slice91 ^ state.slice118;
		state.slice118 = state.slice118 & ~state.slice89;
		state.slice118 = state.slice64 ^ state.slice118;
		state.slice10 = state.slice118 ^ state.slice10;
		state.slice77 = state.slice77 & ~state.slice58;
		state.slice77 = state.slice70 ^ state.slice77;
		// slice53 is updated. The long block that follows combines it with slice29, slice45,
		// slice110, slice145 and slice78 from the earlier slice29 step, with slice37, slice61 and
		// slice7 gating terms.
		state.slice53 = state.slice77 ^ state.slice53;
		state.slice77 = state.slice29 ^ state.slice53;
		state.slice77 = state.slice77 & ~state.slice37;
		state.slice70 = state.slice53 & state.slice110;
		state.slice70 = state.slice70 & ~state.slice37;
		state.slice118 = state.slice53 & state.slice145;
		state.slice118 = state.slice78 ^ state.slice118;
		state.slice118 = state.slice118 & ~state.slice37;
		state.slice64 = state.slice53 & state.slice78;
		state.slice64 = state.slice78 ^ state.slice64;
		state.slice91 = state.slice53 & ~state.slice29;
		state.slice91 = state.slice91 & state.slice37;
		state.slice104 = state.slice53 & ~state.slice45;
		// slice113, set from slice95 and slice37 near the slice29 update, is extended here with
		// slice53 & ~slice45 and gated by slice61.
		state.slice113 = state.slice104 ^ state.slice113;
		state.slice113 = state.slice61 & state.slice113;
		state.slice104 = state.slice53 & ~state.slice45;
		state.slice104 = state.slice94 ^ state.slice104;
		state.slice118 = state.slice104 ^ state.slice118;
		state.slice113 = state.slice118 ^ state.slice113;
		state.slice113 = state.slice113 | state.slice7;
		state.slice118 = state.slice95 ^ state.slice53;
		state.slice118 = state.slice118 ^ state.slice37;
		state.slice104 = state.slice53 & ~state.slice29;
		state.slice104 = state.slice29 ^ state.slice104;
		state.slice164 = state.slice104 & ~state.slice37;
		state.slice164 = state.slice78 ^ state.slice164;
		state.slice104 = state.slice37 | state.slice104;
		state.slice104 = state.slice53 ^ state.slice104;
		state.slice104 = state.slice61 & state.slice104;
		state.slice104 = state.slice164 ^ state.slice104;
		state.slice113 = state.slice104 ^ state.slice113;
		state.slice2 = state.slice113 ^ state.slice2;
		// slice2 is updated, and slice2 & ~slice149 is taken three times. slice2 ^ (slice2 &
		// ~slice149) then reduces to slice2 & slice149 in slice125.
		state.slice113 = state.slice2 & ~state.slice149;
		state.slice104 = state.slice2 & ~state.slice149;
		state.slice164 = state.slice162 & state.slice2;
		state.slice164 = state.slice10 | state.slice164;
		state.slice125 = state.slice2 & ~state.slice149;
		state.slice125 = state.slice2 ^ state.slice125;
		state.slice112 = state.slice86 & ~state.slice2;
		state.slice101 = state.slice2 & ~state.slice160;
		state.slice101 = state.slice101 & ~state.slice10;
		state.slice103 = state.slice53 & ~state.slice29;
		state.slice103 = state.slice110 ^ state.slice103;
		state.slice73 = state.slice103 ^ state.slice73;
		state.slice73 = state.slice61 & state.slice73;
		state.slice103 = state.slice53 & state.slice110;
		state.slice103 = state.slice78 ^ state.slice103;
		state.slice25 = state.slice53 & state.slice45;
		state.slice91 = state.slice25 ^ state.slice91;
		state.slice91 = state.slice61 & state.slice91;
		state.slice91 = state.slice70 ^ state.slice91;
		state.slice91 = state.slice7 | state.slice91;
		state.slice25 = state.slice37 | state.slice25;
		state.slice25 = state.slice64 ^ state.slice25;
		state.slice73 = state.slice25 ^ state.slice73;
		state.slice95 = state.slice53 & state.slice95;
		state.slice95 = state.slice29 ^ state.slice95;
		state.slice69 = state.slice95 ^ state.slice69;
		state.slice69 = state.slice61 & ~state.slice69;
		state.slice145 = state.slice145 ^ state.slice53;
		state.slice95 = state.slice53 & ~state.slice110;
		state.slice95 = state.slice143 ^ state.slice95;
		state.slice95 = state.slice37 & ~state.slice95;
		state.slice95 = state.slice103 ^ state.slice95;
		state.slice87 = state.slice95 ^ state.slice87;
		state.slice91 = state.slice87 ^ state.slice91;
		// slice4 is updated and, together with slice26 and slice50, yields a family of masks.
		// slice4 & ~(slice4 & ~slice26) reduces to slice4 & slice26, equal to slice87.
		state.slice4 = state.slice91 ^ state.slice4;
		state.slice91 = state.slice12 & state.slice4;
		state.slice87 = state.slice4 & state.slice26;
		state.slice95 = state.slice50 & state.slice87;
		state.slice111 = state.slice87 ^ state.slice111;
		state.slice143 = state.slice4 & ~state.slice26;
		state.slice25 = state.slice4 & ~state.slice143;
		state.slice64 = state.slice50 & ~state.slice25;
		state.slice70 = state.slice50 & ~state.slice143;
		state.slice17 = state.slice50 & state.slice143;
		state.slice142 = state.slice50 & state.slice143;
		state.slice123 = state.slice50 & state.slice143;
		state.slice123 = state.slice26 ^ state.slice123;
		state.slice95 = state.slice143 ^ state.slice95;
		state.slice158 = state.slice50 & state.slice143;
		state.slice143 = state.slice50 & ~state.slice143;
		state.slice143 = state.slice26 ^ state.slice143;
		// slice50 & ~slice4 and slice4 are disjoint, so their XOR equals slice50 | slice4.
		state.slice18 = state.slice50 & ~state.slice4;
		state.slice18 = state.slice4 ^ state.slice18;
		state.slice140 = state.slice26 ^ state.slice4;
		state.slice70 = state.slice140 ^ state.slice70;
		state.slice120 = state.slice50 & ~state.slice140;
		state.slice120 = state.slice87 ^ state.slice120;
		state.slice87 = state.slice50 & state.slice140;
		state.slice87 = state.slice25 ^ state.slice87;
		state.slice25 = state.slice26 | state.slice4;
		state.slice158 = state.slice25 ^ state.slice158;
		state.slice64 = state.slice25 ^ state.slice64;
		state.slice141 = state.slice50 & ~state.slice4;
		state.slice141 = state.slice140 ^ state.slice141;
		state.slice79 = state.slice50 & ~state.slice4;
		state.slice79 = state.slice25 ^ state.slice79;
		state.slice25 = state.slice26 & ~state.slice4;
		state.slice147 = state.slice50 & state.slice25;
		state.slice142 = state.slice25 ^ state.slice142;
		state.slice137 = state.slice25 | state.slice4;
		state.slice128 = state.slice50 & state.slice137;
		state.slice128 = state.slice140 ^ state.slice128;
		state.slice131 = state.slice50 & state.slice137;
		state.slice131 = state.slice26 ^ state.slice131;
		state.slice154 = state.slice53 & ~state.slice94;
		state.slice154 = state.slice78 ^ state.slice154;
		state.slice154 = state.slice37 | state.slice154;
		state.slice154 = state.slice103 ^ state.slice154;
		state.slice69 = state.slice154 ^ state.slice69;
		state.slice69 = state.slice69 & ~state.slice7;
		state.slice69 = state.slice73 ^ state.slice69;
		// slice16 is updated. (slice16 & ~slice32) ^ slice32 equals slice16 | slice32, and
		// slice154 and slice103 hold the XOR and AND of the pair.
		state.slice16 = state.slice69 ^ state.slice16;
		state.slice69 = state.slice16 & ~state.slice32;
		state.slice69 = state.slice32 ^ state.slice69;
		state.slice73 = state.slice16 & ~state.slice32;
		state.slice154 = state.slice32 ^ state.slice16;
		state.slice103 = state.slice16 & state.slice32;
		state.slice94 = state.slice53 & ~state.slice94;
		state.slice94 = state.slice110 ^ state.slice94;
		state.slice77 = state.slice94 ^ state.slice77;
		state.slice94 = state.slice61 & ~state.slice77;
		state.slice94 = state.slice118 ^ state.slice94;
		state.slice77 = state.slice61 & state.slice77;
		state.slice118 = state.slice45 ^ state.slice53;
		state.slice118 = state.slice118 & ~state.slice37;
		state.slice118 = state.slice145 ^ state.slice118;
		state.slice77 = state.slice118 ^ state.slice77;
		state.slice77 = state.slice77 & ~state.slice7;
		state.slice77 = state.slice94 ^ state.slice77;
		// slice22 is updated and combined with slice60 and slice30. slice22 & slice60 in slice118
		// underlies slice145 and slice110, while slice78 and slice132 take slice60 & ~slice118.
		state.slice22 = state.slice77 ^ state.slice22;
		state.slice77 = state.slice60 | state.slice22;
		state.slice48 = state.slice77 ^ state.slice48;
		state.slice94 = state.slice77 & ~state.slice60;
		state.slice94 = state.slice30 | state.slice94;
		state.slice118 = state.slice22 & state.slice60;
		state.slice145 = state.slice30 | state.slice118;
		state.slice145 = state.slice77 ^ state.slice145;
		state.slice110 = state.slice30 | state.slice118;
		state.slice78 = state.slice60 & ~state.slice118;
		state.slice132 = state.slice78 ^ state.slice30;
		state.slice68 = state.slice22 ^ state.slice68;
		state.slice82 = state.slice22 ^ state.slice60;
		state.slice81 = state.slice30 | state.slice82;
		state.slice81 = state.slice118 ^ state.slice81;
		state.slice102 = state.slice82 & ~state.slice30;
		state.slice102 = state.slice77 ^ state.slice102;
		// slice77 now holds slice22 & ~slice60, and the same AND-NOT with slice30 is applied three
		// times, into slice56, slice119 and slice77 itself.
		state.slice77 = state.slice22 & ~state.slice60;
		state.slice110 = state.slice77 ^ state.slice110;
		state.slice56 = state.slice77 & ~state.slice30;
		state.slice56 = state.slice60 ^ state.slice56;
		state.slice119 = state.slice77 & ~state.slice30;
		state.slice77 = state.slice77 & ~state.slice30;
		state.slice77 = state.slice82 ^ state.slice77;
		// slice146 from the slice12 block feeds slice88. slice80 and slice129 from that block,
		// together with the incoming slice58, then produce slice49.
		state.slice88 = state.slice146 ^ state.slice88;
		state.slice88 = state.slice28 | state.slice88;
		state.slice88 = state.slice80 ^ state.slice88;
		state.slice80 = state.slice58 & ~state.slice88;
		state.slice80 = state.slice129 ^ state.slice80;
		state.slice49 = state.slice80 ^ state.slice49;
		// The updated slice49 is ORed into several masks left by the slice96 block, and slice134
		// gates them before the results reach slice14, slice0, slice36 and slice105.
		state.slice138 = state.slice49 | state.slice138;
		state.slice138 = state.slice99 ^ state.slice138;
		state.slice138 = state.slice134 | state.slice138;
		state.slice72 = state.slice49 | state.slice72;
		state.slice72 = state.slice127 ^ state.slice72;
		state.slice150 = state.slice49 | state.slice150;
		state.slice150 = state.slice66 ^ state.slice150;
		state.slice150 = state.slice150 & ~state.slice134;
		state.slice144 = state.slice144 & ~state.slice49;
		state.slice144 = state.slice100 ^ state.slice144;
		state.slice74 = state.slice49 | state.slice74;
		state.slice74 = state.slice106 ^ state.slice74;
		state.slice74 = state.slice134 | state.slice74;
		state.slice74 = state.slice144 ^ state.slice74;
		state.slice14 = state.slice74 ^ state.slice14;
		state.slice74 = state.slice14 | state.slice30;
		state.slice144 = state.slice1 & ~state.slice14;
		state.slice155 = state.slice49 | state.slice155;
		state.slice155 = state.slice163 ^ state.slice155;
		state.slice138 = state.slice155 ^ state.slice138;
		// slice0 is updated, and slice54 & ~slice0 is copied into slice155, slice163, slice66,
		// slice127 and slice99.
		state.slice0 = state.slice138 ^ state.slice0;
		state.slice138 = state.slice32 & ~state.slice0;
		state.slice138 = state.slice8 & ~state.slice138;
		state.slice155 = state.slice54 & ~state.slice0;
		state.slice163 = state.slice54 & ~state.slice0;
		state.slice106 = state.slice54 & state.slice0;
		state.slice100 = state.slice54 & state.slice0;
		state.slice100 = state.slice30 & ~state.slice100;
		state.slice66 = state.slice54 & ~state.slice0;
		state.slice73 = state.slice0 & state.slice73;
		state.slice154 = state.slice154 & ~state.slice0;
		state.slice127 = state.slice54 & ~state.slice0;
		state.slice127 = state.slice127 & state.slice30;
		state.slice99 = state.slice54 & ~state.slice0;
		state.slice13 = state.slice13 & ~state.slice49;
		state.slice13 = state.slice153 ^ state.slice13;
		state.slice13 = state.slice134 | state.slice13;
		state.slice13 = state.slice72 ^ state.slice13;
		state.slice36 = state.slice13 ^ state.slice36;
		state.slice151 = state.slice151 & ~state.slice49;
		state.slice151 = state.slice126 ^ state.slice151;
		state.slice150 = state.slice151 ^ state.slice150;
		// slice105 is updated and combined with slice160, slice34, slice114, slice92, slice86,
		// slice162 and slice26 from the slice26 step, with slice2 and slice10 gating terms.
		state.slice105 = state.slice150 ^ state.slice105;
		state.slice150 = state.slice105 & state.slice160;
		state.slice150 = state.slice150 & ~state.slice2;
		state.slice151 = state.slice160 ^ state.slice105;
		state.slice151 = state.slice2 | state.slice151;
		state.slice126 = state.slice105 & state.slice34;
		state.slice126 = state.slice33 ^ state.slice126;
		state.slice33 = state.slice126 & ~state.slice2;
		state.slice13 = state.slice105 & state.slice114;
		state.slice13 = state.slice2 | state.slice13;
		state.slice72 = state.slice105 & ~state.slice92;
		state.slice72 = state.slice86 ^ state.slice72;
		state.slice112 = state.slice72 ^ state.slice112;
		state.slice112 = state.slice112 & ~state.slice10;
		state.slice112 = state.slice150 ^ state.slice112;
		state.slice150 = state.slice105 & ~state.slice34;
		state.slice150 = state.slice86 ^ state.slice150;
		state.slice13 = state.slice150 ^ state.slice13;
		state.slice150 = state.slice105 & state.slice34;
		state.slice150 = state.slice34 ^ state.slice150;
		state.slice150 = state.slice2 | state.slice150;
		state.slice162 = state.slice105 & state.slice162;
		state.slice151 = state.slice162 ^ state.slice151;
		state.slice151 = state.slice151 | state.slice10;
		state.slice162 = state.slice105 & state.slice34;
		state.slice162 = state.slice160 ^ state.slice162;
		state.slice162 = state.slice162 & ~state.slice2;
		state.slice162 = state.slice126 ^ state.slice162;
		state.slice162 = state.slice162 & ~state.slice10;
		state.slice162 = state.slice13 ^ state.slice162;
		state.slice13 = state.slice2 | state.slice105;
		state.slice13 = state.slice10 & state.slice13;
		state.slice126 = state.slice105 & ~state.slice86;
		state.slice126 = state.slice34 ^ state.slice126;
		state.slice153 = state.slice2 | state.slice126;
		state.slice80 = state.slice105 & ~state.slice34;
		state.slice80 = state.slice2 | state.slice80;
		state.slice80 = state.slice126 ^ state.slice80;
		state.slice92 = state.slice105 & ~state.slice92;
		state.slice92 = state.slice160 ^ state.slice92;
		state.slice126 = state.slice105 & state.slice160;
		state.slice126 = state.slice26 ^ state.slice126;
		state.slice126 = state.slice2 | state.slice126;
		state.slice126 = state.slice72 ^ state.slice126;
		state.slice101 = state.slice126 ^ state.slice101;
		state.slice126 = state.slice105 & ~state.slice26;
		state.slice126 = state.slice86 ^ state.slice126;
		state.slice150 = state.slice126 ^ state.slice150;
		state.slice13 = state.slice150 ^ state.slice13;
		state.slice150 = state.slice10 | state.slice150;
		state.slice150 = state.slice80 ^ state.slice150;
		state.slice33 = state.slice126 ^ state.slice33;
		state.slice33 = state.slice33 | state.slice10;
		state.slice33 = state.slice92 ^ state.slice33;
		state.slice92 = state.slice105 & ~state.slice160;
		state.slice92 = state.slice34 ^ state.slice92;
		state.slice92 = state.slice92 & ~state.slice2;
		state.slice151 = state.slice92 ^ state.slice151;
		state.slice114 = state.slice105 & state.slice114;
		state.slice114 = state.slice160 ^ state.slice114;
		state.slice153 = state.slice114 ^ state.slice153;
		state.slice164 = state.slice153 ^ state.slice164;
		// slice58 is written here for the first time in the call, so all its earlier reads used
		// its incoming value; the result is then XORed into slice35.
		state.slice58 = state.slice88 & ~state.slice58;
		state.slice58 = state.slice129 ^ state.slice58;
		state.slice35 = state.slice58 ^ state.slice35;
		state.slice161 = state.slice35 | state.slice161;
		state.slice161 = state.slice133 ^ state.slice161;
		state.slice161 = state.slice161 & state.slice43;
		state.slice65 = state.slice65 & ~state.slice35;
		state.slice65 = state.slice108 ^ state.slice65;
		state.slice75 = state.slice35 | state.slice75;
		state.slice75 = state.slice97 ^ state.slice75;
		// slice19 & ~(slice19 & ~slice35) reduces to slice19 & slice35, after which slice58 and
		// slice108 both take slice27 | slice108.
		state.slice97 = state.slice19 & ~state.slice35;
		state.slice108 = state.slice19 & ~state.slice97;
		state.slice133 = state.slice3 | state.slice108;
		state.slice58 = state.slice27 | state.slice108;
		state.slice108 = state.slice27 | state.slice108;
		state.slice108 = state.slice57 & state.slice108;
		state.slice129 = state.slice97 & ~state.slice27;
		state.slice129 = state.slice97 ^ state.slice129;
		state.slice129 = state.slice57 & state.slice129;
		state.slice157 = state.slice157 & ~state.slice35;
		state.slice157 = state.slice152 ^ state.slice157;
		state.slice161 = state.slice157 ^ state.slice161;
		// slice6 is written for the first time in the call, so its many earlier uses as a gate saw
		// its incoming value. (slice6 | slice122) ^ slice122 reduces to slice6 & ~slice122, and
		// slice157 and slice161 both take its AND with slice60.
		state.slice6 = state.slice161 ^ state.slice6;
		state.slice161 = state.slice6 | state.slice122;
		state.slice161 = state.slice122 ^ state.slice161;
		state.slice157 = state.slice161 & state.slice60;
		state.slice161 = state.slice161 & state.slice60;
		state.slice152 = state.slice60 & ~state.slice6;
		state.slice152 = state.slice52 & ~state.slice152;
		state.slice88 = state.slice6 | state.slice122;
		state.slice153 = state.slice88 & ~state.slice60;
		state.slice88 = state.slice60 | state.slice88;
		state.slice114 = state.slice35 ^ state.slice27;
		state.slice114 = state.slice57 & state.slice114;
		state.slice160 = state.slice35 & ~state.slice27;
		state.slice160 = state.slice19 ^ state.slice160;
		state.slice160 = state.slice57 & ~state.slice160;
		state.slice160 = state.slice19 ^ state.slice160;
		state.slice160 = state.slice3 | state.slice160;
		state.slice160 = state.slice129 ^ state.slice160;
		state.slice160 = state.slice160 & ~state.slice11;
		state.slice130 = state.slice35 | state.slice130;
		state.slice130 = state.slice59 ^ state.slice130;
		state.slice130 = state.slice43 & ~state.slice130;
		state.slice130 = state.slice65 ^ state.slice130;
		// slice135 is updated and gates terms from the slice105 block before they are XORed into
		// slice39, slice45, slice134 and slice33.
		state.slice135 = state.slice130 ^ state.slice135;
		state.slice151 = state.slice151 & ~state.slice135;
		state.slice151 = state.slice13 ^ state.slice151;
		state.slice39 = state.slice151 ^ state.slice39;
		state.slice101 = state.slice101 & ~state.slice135;
		state.slice101 = state.slice164 ^ state.slice101;
		// slice45 is XORed for the second time in the call, and this comes after every read of
		// slice45 in the method.
		state.slice45 = state.slice101 ^ state.slice45;
		state.slice101 = state.slice2 & ~state.slice135;
		state.slice112 = state.slice135 | state.slice112;
		state.slice112 = state.slice162 ^ state.slice112;
		state.slice134 = state.slice112 ^ state.slice134;
		state.slice33 = state.slice135 | state.slice33;
		state.slice33 = state.slice150 ^ state.slice33;
		state.slice33 = state.slice33 ^ state.slice43;
		state.slice125 = state.slice125 & ~state.slice135;
		state.slice76 = state.slice35 | state.slice76;
		state.slice76 = state.slice107 ^ state.slice76;
		state.slice76 = state.slice76 & state.slice43;
		// slice107 takes slice35 ^ slice19, while slice35 & ~slice19 in slice112 drives slice162,
		// slice93, slice164, slice151 and slice58.
		state.slice107 = state.slice35 ^ state.slice19;
		state.slice159 = state.slice107 ^ state.slice159;
		state.slice150 = state.slice159 ^ state.slice57;
		state.slice159 = state.slice57 | state.slice159;
		state.slice112 = state.slice35 & ~state.slice19;
		state.slice162 = state.slice112 ^ state.slice27;
		state.slice162 = state.slice162 ^ state.slice57;
		state.slice93 = state.slice112 ^ state.slice93;
		state.slice108 = state.slice93 ^ state.slice108;
		state.slice108 = state.slice108 & ~state.slice3;
		state.slice164 = state.slice112 & ~state.slice27;
		state.slice151 = state.slice112 & ~state.slice27;
		state.slice151 = state.slice97 ^ state.slice151;
		state.slice58 = state.slice112 ^ state.slice58;
		state.slice13 = state.slice57 & ~state.slice58;
		state.slice13 = state.slice151 ^ state.slice13;
		state.slice108 = state.slice13 ^ state.slice108;
		state.slice58 = state.slice57 & state.slice58;
		// slice97 is slice19 & ~slice35, and slice35 & ~slice27 only has bits where slice35 is
		// set, so the two are disjoint and the XOR acts as an OR.
		state.slice13 = state.slice35 & ~state.slice27;
		state.slice13 = state.slice97 ^ state.slice13;
		state.slice114 = state.slice13 ^ state.slice114;
		state.slice114 = state.slice114 & ~state.slice3;
		state.slice13 = state.slice35 & ~state.slice27;
		state.slice13 = state.slice57 & ~state.slice13;
		// The method ends on these writes: slice151 becomes (slice27 | slice35) ^ slice97, and
		// slice130 is its OR with slice57. The fields as left here are what the next call, or any
		// other user of the state, reads.
		state.slice151 = state.slice27 | state.slice35;
		state.slice151 = state.slice97 ^ state.slice151;
		state.slice130 = state.slice151 | state.slice57;
	}
}
